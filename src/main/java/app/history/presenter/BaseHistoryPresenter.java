/*
 * Loads and deletes history games. Each action first shows loading on the view's progress dialog,
 * then runs a use case with a callback that holds the same dialog and a localized error message.
 * The callbacks give results to the view only while it is attached, and otherwise return null.
 * Subclasses set how many games to request through getMaxGames. The resources and
 * deleteGameUseCase fields are injected after construction, and their getters throw if read before
 * that.
 */
package app.history.presenter;

import android.content.res.Resources;

import net.weltanex.belotescore.base.BasePresenter;
import app.view.MessageView;
import app.scoring.AbstractResultObserver;
import app.scoring.DeleteGameUseCase;
import app.scoring.GetGameSummaryUseCase;

import java.util.List;

import javax.inject.Inject;

import app.data.repository.Results;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.fragment.history.GamePresenter;
import net.weltanex.tarotscore.R;

public abstract class BaseHistoryPresenter extends BasePresenter implements GamePresenter {


    @Inject
    public Resources resources;

    @Inject
    public DeleteGameUseCase deleteGameUseCase;


    /**
     * Set once by the constructor and used by every loadGames call.
     */
    private final GetGameSummaryUseCase loadGamesUseCase;


    public BaseHistoryPresenter(GetGameSummaryUseCase loadGamesUseCase) {
        this.loadGamesUseCase = loadGamesUseCase;
    }

    /**
     * How many of the latest games the history lists.
     */
    public abstract int getMaxGames();

    /**
     * The view is read twice, once for the loading indicator and once for the callback. If the
     * view detaches between the two reads, the callback gets a null dialog. The count comes from
     * getMaxGames, for example 96 in CopyGamePresenter.
     */
    @Override
    public void loadGames(boolean refresh) {

        HistoryView historyView = (HistoryView) getView();
        if (historyView != null) {
            MessageView progressDialog = historyView.getProgressDialog();
            if (progressDialog != null) {
                MessageView.Companion.showLoading(progressDialog, null, 1, null);
            }
        }

        // getResources throws here if resources was never injected, before the use case runs.
        loadGamesUseCase.execute(
                Integer.valueOf(getMaxGames()),
                new LoadGamesCallback(this, refresh,
                        getView() != null ? ((HistoryView) getView()).getProgressDialog() : null,
                        getResources().getString(R.string.history_cannot_be_loaded)
                )
        );
    }


    /**
     * A game with a null id is skipped silently: no loading is shown and no use case runs.
     */
    @Override
    public void deleteGame(Game game) {
        Number id = game.getId();
        if(id != null){
            int gameId = id.intValue();
            HistoryView historyView = (HistoryView) getView();
            if (historyView != null) {
                MessageView progressDialog = historyView.getProgressDialog();
                if (progressDialog != null) {
                    MessageView.Companion.showLoading(progressDialog, null, 1, null);
                }
            }
            getDeleteGameUseCase().execute(gameId, new DeleteGameCallback(
                    this, getView() != null ? ((HistoryView) getView()).getProgressDialog() : null,
                    getResources().getString(R.string.game_cannot_be_deleted)
            ));
        }

    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the return of null after it is
     * never reached; the result is non-null whenever the call returns.
     */
    public final DeleteGameUseCase getDeleteGameUseCase() {
        DeleteGameUseCase deleteGameUseCase = this.deleteGameUseCase;
        if (deleteGameUseCase != null) {
            return deleteGameUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deleteGameUseCase");
        return null;
    }

    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resources");
        return null;
    }

    public final class LoadGamesCallback extends AbstractResultObserver {

        /**
         * Forwarded unchanged to showGames together with the loaded list.
         */
        final boolean refresh;
        final BaseHistoryPresenter presenter;

        LoadGamesCallback(BaseHistoryPresenter presenter, boolean refresh, MessageView progressDialog, String errorMessage) {
            super(progressDialog, errorMessage, null, false, false, 28, null);
            this.presenter = presenter;
            this.refresh = refresh;
        }

        @Override
        public void logError(Throwable t) {
            // Errors are not reported.
        }

        /**
         * A null unboxed value becomes an empty list, so showGames always gets a non-null list.
         * Returns null instead of Unit when the view has detached.
         */
        @Override
        public Unit onResult(Object result) {
            HistoryView view = (HistoryView) presenter.getView();
            Unit unitValue = null;
            if (view != null) {
                Object value = Results.unbox(result);
                List<Game> games = (List<Game>) value;
                List<Game> orEmpty = games != null ? games : CollectionsKt.emptyList();
                view.showGames(orEmpty, refresh);
                unitValue = Unit.INSTANCE;
            }
            return unitValue;
        }
    }

    public final class DeleteGameCallback extends AbstractResultObserver {

        final BaseHistoryPresenter presenter;

        DeleteGameCallback(BaseHistoryPresenter presenter, MessageView progressDialog, String errorMessage) {

            super(progressDialog, errorMessage, null, false, false, 28, null);
            this.presenter = presenter;
        }

        @Override
        public void logError(Throwable t) {
            // Errors are not reported.
        }

        /**
         * The result must be a Number holding the deleted game's id; any other type fails the
         * cast.
         */
        @Override
        public Unit onResult(Object result) {
            return onGameDeleted(((Number) result).intValue());
        }

        public Unit onGameDeleted(int gameId) {
            HistoryView view = (HistoryView) presenter.getView();
            Unit unitValue;
            if (view != null) {
                view.onGameDeleted(gameId);
                unitValue = Unit.INSTANCE;
            } else {
                unitValue = null;
            }
            return unitValue;
        }
    }
}
