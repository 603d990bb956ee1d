package app.scoreboard;

import app.scoring.AddPlayerToGameUseCase;
import app.scoring.ScoreShareSource;
import app.scoring.UpdateGamePlayersUseCase;

/**
 * Field setters for ScorePresenterBase dependencies; the share source must be set before
 * shareScores, which calls it directly.
 */
public abstract class ScorePresenterInjector {
    public static void setAddPlayerToGameUseCase(ScorePresenterBase obj, AddPlayerToGameUseCase addPlayerToGameUseCase) {
        obj.addPlayerToGameUseCase = addPlayerToGameUseCase;
    }

    public static void setPlayerActivityForGameUseCase(ScorePresenterBase obj, UpdateGamePlayersUseCase playerActivityForGameUseCase) {
        obj.playerActivityForGameUseCase = playerActivityForGameUseCase;
    }

    public static void setGenerateScoreSharingAssetsUseCase(ScorePresenterBase obj, ScoreShareSource generateScoreSharingAssetsUseCase) {
        obj.generateScoreSharingAssetsUseCase = generateScoreSharingAssetsUseCase;
    }
}
