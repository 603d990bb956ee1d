/*
 * Presenter for the round dialog that turns user input into save requests. proceedToNextDealer and
 * addRound each show a loading indicator on the view's snackbar and pack their arguments into one
 * object. Each then hands that object to an injected use case, together with an observer that
 * reports back to the view on success. The use cases and Resources are public fields set from
 * outside, and their getters throw if read before being set. gameState is a plain holder that the
 * presenter never reads itself.
 */
package app.ui.newround;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.view.MessageView;

import app.base.EvviViaUseCase;
import app.scoring.GameScreenState;
import app.scoring.RoundSaveUseCase2;
import app.scoring.SaveGameWithDealerUseCase;
import app.scoring.TableGameItem;

import game.AbstractGame;
import game.Declaration;
import game.Player2;

import app.game.Contract;
import app.game.Oudler;
import app.game.Slam;

import net.weltanex.belotescore.ui.custom.selectors.PlayerPosition;
import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.BasePresenter;

import kotlin.collections.CollectionsKt;

public final class RoundPresenter extends BasePresenter<RoundDialogCallbacks> implements RoundView {
    /**
     * Set through RoundPresenterInjector and read through getResources for the error message of
     * both save paths.
     */
    public Resources resources;
    public RoundSaveUseCase2 addOrModifyRoundUseCase;
    public SaveGameWithDealerUseCase goToNextDealerUseCase;
    public SharedPreferences preferences;
    /**
     * Written and read only through the RoundView accessors.
     */
    private AbstractGame gameState;

    /**
     * Static accessor that lets the observers in this package reach the presenter's current view,
     * which may be null.
     */
    public static final RoundDialogCallbacks getView(RoundPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void proceedToNextDealer(AbstractGame game, List atTheTableGamePlayers) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(atTheTableGamePlayers, "atTheTableGamePlayers");
        // With no view or no snackbar, the loading indicator is skipped, but the save still runs.
        RoundDialogCallbacks view = getView();
        if (view != null) {
            MessageView snackbar = view.getSnackbar();
            if (snackbar != null) {
                MessageView.Companion.showLoading(snackbar, null, 1, null);
            }
        }
        EvviViaUseCase saveGame = getGoToNextDealerUseCase();
        TableGameItem item = new TableGameItem(game, atTheTableGamePlayers);
        // The view is fetched again; if it is null, the observer gets a null snackbar.
        RoundDialogCallbacks view1 = getView();
        final MessageView snackbar1 = view1 != null ? view1.getSnackbar() : null;
        // The round_cannot_be_added text also serves as the error message when the dealer change
        // fails.
        String cannotAddRound = getResources().getString(R.string.round_cannot_be_added);
        GoToNextDealerObserver observer = new GoToNextDealerObserver(this, game, snackbar1, cannotAddRound);
        // The result comes back through GoToNextDealerObserver, which calls onNextDealerSet on
        // whichever view is present at that time.
        saveGame.syncRoom(item, observer);
    }

    @Override
    public void setGameState(AbstractGame gameState) {
        this.gameState = gameState;
    }

    @Override
    public AbstractGame getGameState() {
        return gameState;
    }


    /**
     * Only game, the two player lists, playerTaker, oudlerContract and contract are null-checked
     * here. The declaration, the bonus lists, the dealer, the position, the slam and the card
     * index lists are not checked.
     */
    @Override
    public void addRound(final AbstractGame game, List activeGamePlayers, List atTheTableGamePlayers, Declaration declaration, Player2 playerTaker, double points, Oudler oudlerContract, List takerBonuses, Contract contract, List annoncedBonuses, List defenderBonuses, Player2 dealerPosition, PlayerPosition playerPosition, Slam slam, List attackCardsCategoryIndexes, List defenseCardsCategoryIndexes, List dealCardsCategoryIndexes) {
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(activeGamePlayers, "activeGamePlayers");
        Intrinsics.checkNotNullParameter(atTheTableGamePlayers, "atTheTableGamePlayers");
        Intrinsics.checkNotNullParameter(playerTaker, "playerTaker");
        Intrinsics.checkNotNullParameter(oudlerContract, "oudlerContract");
        Intrinsics.checkNotNullParameter(contract, "contract");
        RoundDialogCallbacks view = getView();
        if (view != null) {
            MessageView snackbar = view.getSnackbar();
            if (snackbar != null) {
                MessageView.Companion.showLoading(snackbar, null, 1, null);
            }
        }
        // Both player lists pass through CollectionsKt.sorted before entering the state. All other arguments are
        // stored as given.
        GameScreenState gameScreenState = new GameScreenState(game, CollectionsKt.sorted(activeGamePlayers), CollectionsKt.sorted(atTheTableGamePlayers), declaration, playerTaker, points, oudlerContract, takerBonuses, contract,
                annoncedBonuses, defenderBonuses, dealerPosition, playerPosition, slam, attackCardsCategoryIndexes, defenseCardsCategoryIndexes, dealCardsCategoryIndexes);
        // The round flows through RoundSaveUseCase2; AddRoundObserver then calls onRoundAdded with
        // the original game, not with the saved result.
        EvviViaUseCase saveGame = getAddOrModifyRoundUseCase();
        RoundDialogCallbacks view1 = getView();
        final MessageView snackbar1 = view1 != null ? view1.getSnackbar() : null;
        String cannotAddRound = getResources().getString(R.string.round_cannot_be_added);
        AddRoundObserver observer = new AddRoundObserver(this, game, snackbar1, cannotAddRound);
        saveGame.syncRoom(gameScreenState, observer);
    }

    /**
     * Throws an uninitialized-property exception when the field was never injected, so the return
     * null below is never reached.
     */
    public final RoundSaveUseCase2 getAddOrModifyRoundUseCase() {
        RoundSaveUseCase2 roundSaveUseCase = this.addOrModifyRoundUseCase;
        if (roundSaveUseCase != null) {
            return roundSaveUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addOrModifyRoundUseCase");
        return null;
    }

    /**
     * Same guard as the use case getter above, for the dealer-change use case.
     */
    public final SaveGameWithDealerUseCase getGoToNextDealerUseCase() {
        SaveGameWithDealerUseCase saveGameWithDealerUseCase = this.goToNextDealerUseCase;
        if (saveGameWithDealerUseCase != null) {
            return saveGameWithDealerUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goToNextDealerUseCase");
        return null;
    }
    /**
     * Same guard again, for the Resources used to load error messages.
     */
    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resources");
        return null;
    }
}
