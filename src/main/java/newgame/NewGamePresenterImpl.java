/*
 * Drives the new game screen's two background jobs. load runs the default-player task and, on
 * success, hands the resulting Player to the view's onPlayerSelected. saveNewGame passes the game,
 * a copy of its players, the dealer and the dead players to the create-game use case, then hands
 * the stored game to onGameSaved. Each callback fetches the view afresh when the result arrives,
 * so a view detached in the meantime receives nothing.
 */
package newgame;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.base.DelayedUseCase;
import app.scoring.AbstractResultObserver;
import app.scoring.CurrentPlayerLoadTask;
import app.scoring.PlayerSelectionParameter;
import app.scoring.UpdateDealerUseCase;

import net.weltanex.belotescore.base.BasePresenter;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;

import android.content.res.Resources;

import timber.log.Timber;

/**
 * Puts the owner player in the first seat and stores the new game through the create-game use
 * case; the view opens the score board once the game is back from the database.
 */
public final class NewGamePresenterImpl extends BasePresenter<NewGameView> implements NewGamePresenter {

    /**
     * Use case whose syncRoom call stores the new game in saveNewGame.
     */
    @Inject
    public UpdateDealerUseCase createGameUseCase;

    @Inject
    public CurrentPlayerLoadTask defaultPlayerUseCase;

    @Inject
    public Resources resources;

    @Override
    public void load() {
        // Runs with no delay; errors are only logged, so on failure the view gets no callback.
        DelayedUseCase.executeDelayed(defaultPlayerUseCase, new DisposableSingleObserver() {
            @Override
            public void onError(Throwable e) {
                Timber.Forest.e(e);
            }

            @Override
            public void onSuccess(Object result) {
                NewGameView view = getView();
                // The result is unboxed first; a null player or a missing view skips the callback.
                Object value = app.data.repository.Results.unbox(result);
                Player player = (Player) value;
                if (view != null && player != null) {
                    view.onPlayerSelected(player);
                }
            }
        }, 0L, 2, null);
    }

    @Override
    public void saveNewGame(Game game, List<GamePlayer> gamePlayers, GamePlayer dealer, List<GamePlayer> deadPlayers) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        NewGameView view = getView();
        // The players are copied into a new list, so later changes to the caller's list do not
        // reach the use case; the failure message is the game_cannot_be_created string, and the
        // scope comes from the view, or is null without one.
        createGameUseCase.syncRoom(new PlayerSelectionParameter(game, new ArrayList<>(gamePlayers), dealer, deadPlayers),
                new AbstractResultObserver(view != null ? view.getCoroutineScope() : null, resources.getString(R.string.game_cannot_be_created), null, false, false, 28, null) {
                    @Override
                    public Unit onResult(Object result) {
                        Object value = app.data.repository.Results.unbox(result);
                        Game savedGame = (Game) value;
                        NewGameView newGameView = getView();
                        if (newGameView != null) {
                            newGameView.onGameSaved(savedGame);
                        }
                        return Unit.INSTANCE;
                    }
                });
    }
}
