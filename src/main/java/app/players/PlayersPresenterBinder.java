/*
 * Static setters that inject PlayersPresenter's six dependencies into its public fields: the load,
 * update, round count, game count and merge use cases, plus Resources. An action's getter throws
 * until the matching setter has run, so each setter an action needs must be called before that
 * action.
 */
package app.players;

import android.content.res.Resources;

import app.scoring.GetGameStatsUseCase;
import app.scoring.GetRoundUseCase;
import app.scoring.PlayerLoadTask;
import app.scoring.UpdatePlayerUseCase;

import merge.MergeTwoPlayersUseCase;

abstract public class PlayersPresenterBinder {
    public static void setActivePlayersUseCase(PlayersPresenter presenter, PlayerLoadTask loadTask) {
        presenter.getActivePlayersUseCase = loadTask;
    }
    public static void setUpdatePlayerUseCase(PlayersPresenter presenter, UpdatePlayerUseCase updateTask) {
        presenter.updatePlayerUseCase = updateTask;
    }
    public static void setPlayerRoundCountUseCase(PlayersPresenter presenter, GetRoundUseCase playerRoundTask) {
        presenter.playerRoundCountUseCase = playerRoundTask;
    }
    public static void setPlayerGameCountUseCase(PlayersPresenter presenter, GetGameStatsUseCase playerGameTask) {
        presenter.playerGameCountUseCase = playerGameTask;
    }
    public static void setMergeTwoPlayersUseCase(PlayersPresenter presenter, MergeTwoPlayersUseCase mergeTask) {
        presenter.mergeTwoPlayersUseCase = mergeTask;
    }
    /**
     * Needed by disablePlayer, updatePlayer, mergePlayers and loadPlayers for their error message
     * strings.
     */
    public static void setResources(PlayersPresenter presenter, Resources res) {
        presenter.resources = res;
    }

}
