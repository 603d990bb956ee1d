/*
 * Lists up to 96 recent games and lets one be replayed. replayGame copies a game's settings and
 * player seats into a fresh Game, finds the old dealer among the copies, and passes all of it to
 * the create-game use case. CreateGameCallback hands the created game to the view only when both
 * the result and the view are non-null. createGameUseCase is injected after construction, and
 * getCreateGameUseCase throws while it is unset.
 */
package app.history.presenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import app.data.repository.Results;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.view.MessageView;
import app.scoring.AbstractResultObserver;
import app.scoring.GetGameSummaryUseCase;
import app.scoring.GameLoadTask;
import app.scoring.PlayerSelectionParameter;
import app.scoring.UpdateDealerUseCase;
import app.base.EvviViaUseCase;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;

import game.GamePlayer2;

/**
 * Its replayGame builds a new game from an existing one.
 */
public final class CopyGamePresenter extends BaseHistoryPresenter {


    @Inject
    public GameLoadTask saveGameUseCase;

    @Inject
    public UpdateDealerUseCase createGameUseCase;

    public CopyGamePresenter(GetGameSummaryUseCase loadGamesUseCase) {
        super(loadGamesUseCase);
    }

    /**
     * A fixed count that loadGames passes as the number of latest games to request.
     */
    private final int maxGames = 96;
    @Override
    public int getMaxGames() {
        return maxGames;
    }

    @Override
    public void replayGame(Game game) {

        // Loading shows only when the view is attached and the source game has a players
        // collection.
        HistoryView historyView = (HistoryView) getView();
        if (historyView != null && game.getGamePlayers() != null) {
            MessageView progressDialog = historyView.getProgressDialog();
            if (progressDialog != null) {
                MessageView.Companion.showLoading(progressDialog, null, 1, null);
            }
        }

        // The creation and modification dates share one instant. The player counts, dealer id and
        // dead-player positions are copied as they are.
        Game newGame = new Game();
        newGame.setCreationDate(new Date());
        newGame.setModificationDate(newGame.getCreationDate());
        newGame.setPlayerCount(game.getPlayerCount());
        newGame.setPlayingPlayersCount(game.getPlayingPlayersCount());
        newGame.setDealerId(game.getDealerId());
        newGame.setDeadPlayerRelativePositions(game.getDeadPlayerRelativePositions());
        // Counts the active players, and throwCountOverflow raises an error if the count wraps
        // negative. For example, three players with two of them active give 2 at the table and 3
        // in all.
        int activeGamPlayersCount = 0;
        Collection<GamePlayer> gamePlayers = game.getGamePlayers();

        if (gamePlayers !=null && !gamePlayers.isEmpty()) {
            for (GamePlayer gp: gamePlayers) {
                if(gp.getActive() && (++activeGamPlayersCount) < 0) CollectionsKt.throwCountOverflow();
            }
        }
        newGame.setAtTheTablePlayersCount(activeGamPlayersCount);
        newGame.setAllPlayersCount(game.getGamePlayers() != null? game.getGamePlayers().size():0);

        Iterable<GamePlayer> gamePlayers2 = game.getGamePlayers();
        // With no players nothing is created and no callback fires, so no loading is shown above.
        if(gamePlayers2 != null){
            Iterable<GamePlayer> collection = gamePlayers2;
                // Presized to the source size when it is a Collection, otherwise to 10.
                ArrayList<GamePlayer> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    GamePlayer oldGamePlayer = (GamePlayer) it.next();
                    // Each copy is linked to the new game, and only its player, position and
                    // active flag are taken from the old entry.
                    GamePlayer gamePlayer = new GamePlayer();
                    gamePlayer.setGame(newGame);
                    gamePlayer.setPlayer(oldGamePlayer.getPlayer());
                    gamePlayer.setPosition(oldGamePlayer.getPosition());
                    gamePlayer.setActive(oldGamePlayer.getActive());
                    arrayList.add(gamePlayer);
                }
                Iterator it2 = arrayList.iterator();
                Object next2;
                // Takes the first copied player whose player id equals the source dealer id, with
                // null as the result if none match. areEqual treats two nulls as equal, so a null
                // dealer id matches a copy that has no Player.
                while (true) {
                    if (it2.hasNext()) {
                        next2 = it2.next();
                        Player player = ((GamePlayer) next2).getPlayer();
                        Number playerId = player != null ? Integer.valueOf(player.getPlayerId()) : null;
                        if (Intrinsics.areEqual(playerId, game.getDealerId())) {
                            break;
                        }
                    } else {
                        next2 = null;
                        break;
                    }
                }

                GamePlayer dealerGamePlayer = (GamePlayer) next2;
                // Runs only after the new game holds the copied dead-player positions and the
                // copied list is complete.
                List<GamePlayer2> deadGamePlayers = newGame.getDeadGamePlayers(arrayList);
                PlayerSelectionParameter playerSelectionParameter = new PlayerSelectionParameter(newGame, arrayList, dealerGamePlayer, deadGamePlayers);
                EvviViaUseCase createGameUseCase = this.getCreateGameUseCase();
                HistoryView view = (HistoryView) getView();
                // The view is read again here, so the callback gets no dialog if the view detached
                // in the meantime. getResources throws if resources was never injected.
                createGameUseCase.syncRoom(playerSelectionParameter, new CopyGamePresenter.CreateGameCallback(this, view != null ?  view.getProgressDialog() : null,
                            getResources().getString(R.string.game_cannot_be_created)));
        }

    }

    /**
     * Throws when injection has not set the field; the null return after the throw is never
     * reached.
     */
    public final UpdateDealerUseCase getCreateGameUseCase() {
        UpdateDealerUseCase updateDealerUseCase = this.createGameUseCase;
        if (updateDealerUseCase != null) {
            return updateDealerUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("createGameUseCase");
        return null;
    }

    public final class CreateGameCallback extends AbstractResultObserver {
        final CopyGamePresenter presenter;

        CreateGameCallback(CopyGamePresenter presenter, MessageView progressDialog, String errorMessage) {
            super(progressDialog, errorMessage, null, false, false, 28, null);
            this.presenter = presenter;
        }

        /**
         * Returns Unit only when a game came back and the view is attached; otherwise it returns
         * null and the view gets nothing.
         */
        @Override
        public Unit onResult(Object result) {
            Object value = Results.unbox(result);
            Unit unitValue = null;
            Game game = (Game) value;
            if(game != null){
                HistoryView view = (HistoryView) presenter.getView();
                if (view != null) {
                    view.onGameCreated(game);
                    unitValue = Unit.INSTANCE;
                }
            }
            return unitValue;
        }
    }

}
