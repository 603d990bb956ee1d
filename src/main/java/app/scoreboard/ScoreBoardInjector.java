/*
 * Static setters, one per dependency, that write use cases and a sync controller into the public
 * fields of a GamePresenter. An injector calls them on an existing presenter instance. None of
 * them checks for null, and calling one again replaces the earlier value. The parameter's declared
 * type, not the field's name, fixes what each field accepts.
 */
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

public abstract class ScoreBoardInjector {
    public static void setAddOrModifyPenaltyRoundUseCase(GamePresenter instance, RoundSaveUseCase addOrModifyPenaltyRoundUseCase) {
        instance.addOrModifyPenaltyRoundUseCase = addOrModifyPenaltyRoundUseCase;
    }

    public static void setDeleteGameUseCase(GamePresenter instance, DeleteGameUseCase deleteGameUseCase) {
        instance.deleteGameUseCase = deleteGameUseCase;
    }

    public static void setDeleteRoundUseCase(GamePresenter instance, DeleteRoundUseCase deleteRoundUseCase) {
        instance.deleteRoundUseCase = deleteRoundUseCase;
    }

    /**
     * This field takes a GameLoadTask.
     */
    public static void setGamePlayerForGameUseCase(GamePresenter instance, GameLoadTask getGamePlayerForGameUseCase) {
        instance.getGamePlayerForGameUseCase = getGamePlayerForGameUseCase;
    }

    /**
     * This field takes a GameByIndexUseCase.
     */
    public static void setGameStatsUseCase(GamePresenter instance, GameByIndexUseCase getGameStatsUseCase) {
        instance.getGameStatsUseCase = getGameStatsUseCase;
    }

    /**
     * This field takes a CreateRoundUseCase.
     */
    public static void setRoundsForGameUseCase(GamePresenter instance, CreateRoundUseCase getRoundsForGameUseCase) {
        instance.getRoundsForGameUseCase = getRoundsForGameUseCase;
    }

    public static void setGoToNextDealerUseCase(GamePresenter instance, SaveGameWithDealerUseCase goToNextDealerUseCase) {
        instance.goToNextDealerUseCase = goToNextDealerUseCase;
    }

    public static void setLoadGameUseCase(GamePresenter instance, GetGameUseCase loadGameUseCase) {
        instance.loadGameUseCase = loadGameUseCase;
    }

    /**
     * The scheduler field holds a GameSyncController.
     */
    public static void setScheduler(GamePresenter instance, GameSyncController scheduler) {
        instance.scheduler = scheduler;
    }

    /**
     * This field takes a DeletePlayerUseCase.
     */
    public static void setUpdateGameConfigurationUseCase(GamePresenter instance, DeletePlayerUseCase updateGameConfigurationUseCase) {
        instance.updateGameConfigurationUseCase = updateGameConfigurationUseCase;
    }
}
