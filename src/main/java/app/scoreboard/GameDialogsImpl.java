/*
 * Shows scoreboard dialogs on the activity's support fragment manager. The consent fragment opens
 * only when the invitation entity, cast to FSInvitation, lists at least one requesting user and a
 * game is given. The broadcast prompt first reads a stored acceptance flag. If the flag is off, a
 * yes/no dialog asks first, and yes stores the flag and then opens the broadcast fragment. If the
 * flag is on, the broadcast fragment opens directly.
 */
package app.scoreboard;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import app.recent.IdEntityPair;
import app.ui.inject.DialogBuilder;
import app.util2.PreferencesKt;

import kotlin.Unit;

import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.fragment.followingrequest.FollowingRequestConsentFragment;
import net.weltanex.belotescore.ui.fragment.gamebroadcast.GameBroadcastFragment;
import net.weltanex.tarotscore.R;

public final class GameDialogsImpl implements GameDialogs {
    @Override
    public void showFollowingRequest(AppCompatActivity activity, Game game, IdEntityPair invitation) {
        // The requesting-user check comes first, so the entity is cast and read even when game is
        // null.
        if (!((FSInvitation) invitation.getEntity()).getRequestingUserIds().isEmpty() && game != null) {
            FollowingRequestConsentFragment.Factory.create(game, invitation).show(activity.getSupportFragmentManager(), "following_request_consent");
        }
    }

    /**
     * Both prompt paths use this. A null game opens nothing, so accepting the prompt without a
     * game only stores the flag.
     */
    private void showGameBroadcast(AppCompatActivity activity, Game game) {
        if (game != null) {
            GameBroadcastFragment.Factory.create(game).show(activity.getSupportFragmentManager(), "game_broadcast");
        }
    }

    @Override
    public void showBroadcastPrompt(AppCompatActivity activity, SharedPreferences sharedPreferences, Resources resources, Game game) {
        if (!PreferencesKt.getAcceptBroadcasting(sharedPreferences, resources)) {
            // The trailing ints are Kotlin default-argument masks.
            final DialogBuilder dialogBuilder = new DialogBuilder(activity, 0, 2, null);
            DialogBuilder.withMessage$default(dialogBuilder, R.drawable.ic_action_broadcast_bold_24px, R.string.broadcast,
                    R.string.game_broadcast_permission, null, 8, null);
            DialogBuilder.addButton$default(dialogBuilder, R.string.no, null, false, 0, false, 30, null);
            // Acceptance is saved before the fragment opens, so every later call takes the else
            // branch and skips this dialog.
            DialogBuilder.addButton$default(dialogBuilder, R.string.yes, () -> {
                PreferencesKt.setAcceptBroadcasting(sharedPreferences, resources, true);
                showGameBroadcast(activity, game);
                return Unit.INSTANCE;
            }, false, 0, false, 28, null);
            dialogBuilder.create().show();
        } else {
            // The user already accepted, so no confirmation is asked.
            showGameBroadcast(activity, game);
        }
    }
}
