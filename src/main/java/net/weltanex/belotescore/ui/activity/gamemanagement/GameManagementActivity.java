/*
 * Supplies the game-management screen's hooks to its base class. It keeps the not-a-game warning
 * on, serves itself as the score view and hands over its presenter for lifecycle calls. It also
 * adds the player count to the score-board intent, and it ignores game results and list refreshes.
 */
package net.weltanex.belotescore.ui.activity.gamemanagement;

import android.content.Intent;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.activity.AbstractGameManagementActivity;

import net.weltanex.belotescore.base.PresenterBase;

import app.ui.gamemanagement.GameManagementView;
import app.ui.gamemanagement.ScoreView;

public final class GameManagementActivity extends AbstractGameManagementActivity {

    public GameManagementView presenter;
    private final boolean showNotAGameWarning = true;

    @Override
    public boolean shouldShowNotAGameWarning() {
        return this.showNotAGameWarning;
    }

    /**
     * Throws the uninitialized-property exception instead of returning null when presenter was
     * never assigned, so getLifecycleDelegate fails the same way.
     */
    public final GameManagementView getPresenter() {
        GameManagementView presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return this.getPresenter();
    }

    @Override
    public void prepareScoreBoardIntent(Intent gameIntent, Game game) {
        Collection gamePlayers = game.getGamePlayers();
        // A game with a null player collection puts a null count under PLAYER_COUNT; the score
        // board reads this key with getIntExtra and a default of 3.
        Integer playerCount = gamePlayers != null ? gamePlayers.size() : null;
        gameIntent.putExtra("PLAYER_COUNT", playerCount);
    }

    @Override
    public void handleGameResult(Intent data) {
    }

    @Override
    public ScoreView createViewModel() {
        return this;
    }

    @Override
    protected void refreshGameList() {
    }
}
