/*
 * Static setters that place the player, player-activity and score-sharing use cases into
 * ScorePresenterBase's public fields. shareScores reads the sharing field, so that one must be set
 * before scores are shared.
 */
package app.scoreboard;

import app.scoring.AddPlayerToGameUseCase;
import app.scoring.ScoreShareSource;
import app.scoring.UpdateGamePlayersUseCase;

public abstract class ScorePresenterInjector {
    public static void setAddPlayerToGameUseCase(ScorePresenterBase instance, AddPlayerToGameUseCase addPlayerToGameUseCase) {
        instance.addPlayerToGameUseCase = addPlayerToGameUseCase;
    }

    public static void setPlayerActivityForGameUseCase(ScorePresenterBase instance, UpdateGamePlayersUseCase playerActivityForGameUseCase) {
        instance.playerActivityForGameUseCase = playerActivityForGameUseCase;
    }

    public static void setGenerateScoreSharingAssetsUseCase(ScorePresenterBase instance, ScoreShareSource generateScoreSharingAssetsUseCase) {
        instance.generateScoreSharingAssetsUseCase = generateScoreSharingAssetsUseCase;
    }
}
