/*
 * Shared presenter base for score screens. It keeps the current game in a field and turns players
 * and rounds into a shareable image. shareScores wraps its inputs in ScoreScreenData and runs the
 * injected ScoreShareSource with an observer built from the view's coroutine scope and an error
 * message string. The resulting TitledBitmap goes back to the attached view. The use-case fields
 * are public so ScorePresenterInjector can set them; review prompting comes from ReviewPromptBase.
 */
package app.scoreboard;

import android.graphics.Bitmap;

import java.util.List;

import app.base.BaseUseCase;
import app.scoring.AbstractResultObserver;
import app.scoring.AddPlayerToGameUseCase;
import app.scoring.ScoreScreenData;
import app.scoring.ScoreShareSource;
import app.scoring.UpdateGamePlayersUseCase;
import app.tarot.TitledBitmap;

import game.AbstractGame;

import kotlin.Unit;

import net.weltanex.tarotscore.R;

public abstract class ScorePresenterBase extends ReviewPromptBase implements GameScoreView {
    public AddPlayerToGameUseCase addPlayerToGameUseCase;
    public UpdateGamePlayersUseCase playerActivityForGameUseCase;

    public ScoreShareSource generateScoreSharingAssetsUseCase;

    /**
     * Read and written only through setGame and getGame. A subclass that overrides both never uses
     * this field.
     */
    private AbstractGame game;

    /**
     * A null view stays null through the cast, so callers null-check the result.
     */
    private static ScorePresenterView presenterView(ScorePresenterBase presenter) {
        return (ScorePresenterView) presenter.getView();
    }

    @Override
    public void setGame(AbstractGame game) {
        this.game = game;
    }

    @Override
    public AbstractGame getGame() {
        return game;
    }

    @Override
    public void shareScores(List gamePlayers, List playerRounds, Bitmap sharePrompt) {
        // Reads the injected field through its getter, so the field must be set before shareScores
        // runs.
        final BaseUseCase generateScoreSharingAssetsUseCase = getGenerateScoreSharingAssetsUseCase();
        ScoreScreenData data = new ScoreScreenData(gamePlayers, playerRounds, sharePrompt);
        // The view is read once to get the observer's scope. With no view attached, a null scope
        // is passed.
        ScorePresenterView view = presenterView(ScorePresenterBase.this);
        // The trailing ints are Kotlin default-argument masks.
        generateScoreSharingAssetsUseCase.execute(
                data,
                new AbstractResultObserver<TitledBitmap>(view != null ? view.getCoroutineScope() : null, getResources().getString(R.string.sharing_assets_creation_error), null, false, false, 28, null){

                    @Override
                    public Unit onResult(TitledBitmap t) {
                        // The view is looked up again when the result arrives, not reused from
                        // above. If it is gone by then, the bitmap is dropped and null is returned
                        // instead of Unit.
                        final ScorePresenterView view = ScorePresenterBase.presenterView(ScorePresenterBase.this);
                        if (view != null) {
                            view.shareScores(t);
                            return Unit.INSTANCE;
                        }
                        return null;
                    }
                });
    }

    public final AddPlayerToGameUseCase getAddPlayerToGameUseCase() {
        return addPlayerToGameUseCase;
    }

    public final UpdateGamePlayersUseCase getPlayerActivityForGameUseCase() {
        return playerActivityForGameUseCase;
    }

    public final ScoreShareSource getGenerateScoreSharingAssetsUseCase() {
        return generateScoreSharingAssetsUseCase;
    }
}
