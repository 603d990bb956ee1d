package net.weltanex.belotescore.ui.fragment.history;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;

/**
 * History tab of the game management screen: reopens a game, deletes one, or copies one into a
 * new game.
 */
public final class GameHistoryFragment extends AbstractGameHistoryFragment {

    /**
     * Reopens the game in its scoreboard.
     */
    public final void displayGame(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        openScoreBoard(game);
    }

    /**
     * Starts a new game with the same players and settings; onGameCreated opens it.
     */
    public final void replayGame(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        getPresenter().replayGame(game);
    }

    @Override
    public void onGameCreated(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        openScoreBoard(game);
    }

    private void openScoreBoard(Game game) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AbstractGameManagementActivity) {
            ((AbstractGameManagementActivity) activity).openScoreBoard(game, false);
        }
    }
}
