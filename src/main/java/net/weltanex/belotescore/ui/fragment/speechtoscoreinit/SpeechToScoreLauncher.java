/*
 * Runs when OK is pressed in the keywords dialog. It reads the player count and team from the
 * download fragment's arguments, shows ModalSpeechToScoreFragment with them, and then dismisses
 * the download fragment and the keywords dialog.
 */
package net.weltanex.belotescore.ui.fragment.speechtoscoreinit;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.game.Side;

import net.weltanex.belotescore.ui.fragment.speechtoscore.ModalSpeechToScoreFragment;

final class SpeechToScoreLauncher extends Lambda implements Function0 {

    final ModalSpeechRecognitionModuleDownloadFragment fragment;
    final AlertDialog alertDialog;

    @Override
    public Object invoke() {
        launchSpeechToScore();
        return Unit.INSTANCE;
    }

    public final void launchSpeechToScore() {
        Bundle arguments = fragment.getArguments();
        // Falls back to 8 when the fragment has no arguments or the key is absent.
        int anInt = arguments != null ? arguments.getInt("PLAYER_COUNT", 8) : 8;
        Side team = null;
        Bundle arguments2 = fragment.getArguments();
        // On API 33 and later the typed getSerializable is used; on older versions the value is
        // accepted only if it is a Side. Missing arguments or a wrong type give null.
        Side iTeam = arguments2 != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? arguments2.getSerializable("team", Side.class) : arguments2.getSerializable("team") instanceof Side ? (Side) arguments2.getSerializable("team") : null : null;
        if (iTeam instanceof Side) {
            team = iTeam;
        }
        // A missing or unreadable team falls back to ATTACK.
        if (team == null) {
            team = Side.ATTACK;
        }
        ModalSpeechToScoreFragment fragment2 = ModalSpeechToScoreFragment.Companion.create(anInt, team);
        // The new fragment goes to the activity's fragment manager under the tag "speech_to_score"
        // and is shown before this fragment is dismissed.
        fragment2.show(fragment.requireActivity().getSupportFragmentManager(), "speech_to_score");
        fragment.dismiss();
        alertDialog.dismiss();
    }

    SpeechToScoreLauncher(ModalSpeechRecognitionModuleDownloadFragment fragment, AlertDialog alertDialog) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }
}
