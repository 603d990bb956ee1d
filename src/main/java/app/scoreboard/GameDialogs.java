/*
 * Declares the two dialogs a scoreboard screen can open: one asks for consent to following
 * requests on an invitation, the other asks before broadcasting a game.
 */
package app.scoreboard;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import app.recent.IdEntityPair;

import net.weltanex.belotescore.data.models.Game;

public interface GameDialogs {
    void showFollowingRequest(AppCompatActivity activity, Game game, IdEntityPair invitation);
    void showBroadcastPrompt(AppCompatActivity activity, SharedPreferences sharedPreferences, Resources resources, Game game);
}
