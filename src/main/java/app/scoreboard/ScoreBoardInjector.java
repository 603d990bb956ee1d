package app.scoreboard;

import app.manager.GameSyncController;
import app.scoring.CreateRoundUseCase;
import app.scoring.DeleteGameUseCase;
import app.scoring.DeleteRoundUseCase;
import app.scoring.DeletePlayerUseCase;
import app.scoring.GameLoadTask;
import app.scoring.GetGameUseCase;
import app.scoring.RoundSaveUseCase;
import app.scoring.SaveGameWithDealerUseCase;
import app.usecase.game.GameByIndexUseCase;

/**
 * Field setters for GamePresenter dependencies; each one only writes its field, with no checking,
 * so a later call replaces an earlier value.
 */
public abstract class ScoreBoardInjector {
    public static void setAddOrModifyPenaltyRoundUseCase(GamePresenter obj, RoundSaveUseCase addOrModifyPenaltyRoundUseCase) {
        obj.addOrModifyPenaltyRoundUseCase = addOrModifyPenaltyRoundUseCase;
    }

    public static void setDeleteGameUseCase(GamePresenter obj, DeleteGameUseCase deleteGameUseCase) {
        obj.deleteGameUseCase = deleteGameUseCase;
    }

    public static void setDeleteRoundUseCase(GamePresenter obj, DeleteRoundUseCase deleteRoundUseCase) {
        obj.deleteRoundUseCase = deleteRoundUseCase;
    }

    public static void setGamePlayerForGameUseCase(GamePresenter obj, GameLoadTask getGamePlayerForGameUseCase) {
        obj.getGamePlayerForGameUseCase = getGamePlayerForGameUseCase;
    }

    public static void setGameStatsUseCase(GamePresenter obj, GameByIndexUseCase getGameStatsUseCase) {
        obj.getGameStatsUseCase = getGameStatsUseCase;
    }

    public static void setRoundsForGameUseCase(GamePresenter obj, CreateRoundUseCase getRoundsForGameUseCase) {
        obj.getRoundsForGameUseCase = getRoundsForGameUseCase;
    }

    public static void setGoToNextDealerUseCase(GamePresenter obj, SaveGameWithDealerUseCase goToNextDealerUseCase) {
        obj.goToNextDealerUseCase = goToNextDealerUseCase;
    }

    public static void setLoadGameUseCase(GamePresenter obj, GetGameUseCase loadGameUseCase) {
        obj.loadGameUseCase = loadGameUseCase;
    }

    public static void setScheduler(GamePresenter obj, GameSyncController scheduler) {
        obj.scheduler = scheduler;
    }

    public static void setUpdateGameConfigurationUseCase(GamePresenter obj, DeletePlayerUseCase updateGameConfigurationUseCase) {
        obj.updateGameConfigurationUseCase = updateGameConfigurationUseCase;
    }
}
