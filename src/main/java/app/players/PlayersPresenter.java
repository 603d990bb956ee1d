/*
 * Presenter for the players screen. Most actions show a loading indicator on the view's error
 * host, where one exists, then run an injected use case with a callback object that reports the
 * result back through viewOf. Disabling and updating go through the update use case and merging
 * goes through MergeTwoPlayersUseCase. Game and round counts come from two separate use cases, and
 * their results are stored and then shown together. Use cases and resources are injected via
 * PlayersPresenterBinder and must be set before an action runs, or its getters throw.
 */
package app.players;

import android.content.res.Resources;

import app.callback.ResultCallback;

import app.game.TimeRange;

import kotlin.jvm.internal.Intrinsics;

import merge.MergeParams;
import merge.MergeTwoPlayersUseCase;

import net.weltanex.belotescore.base.BasePresenter;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;

import app.scoring.GetGameStatsUseCase;
import app.scoring.GetRoundUseCase;
import app.scoring.PlayerLoadTask;
import app.scoring.UpdatePlayerUseCase;

import app.tarot.TimeRangeFilter;

import app.view.MessageView;

public final class PlayersPresenter extends BasePresenter implements PlayersView {
    /**
     * Time range filter held for the view; this class only stores and returns it.
     */
    private TimeRangeFilter filter;
    public PlayerLoadTask getActivePlayersUseCase;
    public MergeTwoPlayersUseCase mergeTwoPlayersUseCase;
    /**
     * Last game count received. It stays null until countPlayerGames first reports a result, and
     * nothing here clears it when another player is counted.
     */
    private Long gameCount;
    public GetGameStatsUseCase playerGameCountUseCase;
    /**
     * Last round count received, kept the same way as gameCount.
     */
    private Long roundCount;
    public GetRoundUseCase playerRoundCountUseCase;
    public Resources resources;
    public UpdatePlayerUseCase updatePlayerUseCase;

    public static final PlayersViewHost viewOf(PlayersPresenter presenter) {
        return (PlayersViewHost) presenter.getView();
    }

    public PlayersPresenter() {
        // Starts with an all-time filter until the view sets another one.
        filter = new TimeRangeFilter(TimeRange.ALL_TIME, null, null, 6, null);
    }

    @Override
    public void disablePlayer(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        PlayersViewHost view = (PlayersViewHost) getView();
        if (view != null) {
            MessageView errorHost = view.getErrorHost();
            if (errorHost != null) {
                MessageView.Companion.showLoading(errorHost, null, 1, null);
            }
        }
        // The changed active flag and the prefixed name are saved together by the single update
        // call below.
        player.setActive(1);
        // Prefix the name with an inactive marker and the current time
        player.setPlayerName("<INACTIVE_" + System.currentTimeMillis() + ">" + player.getPlayerName());
        // The error host is looked up again; with no view attached the callback receives null.
        getUpdatePlayerUseCase().execute(player, new DisableCallback(this, (PlayersViewHost) getView() != null ? ((PlayersViewHost) getView()).getErrorHost() : null, getResources().getString(R.string.player_cannot_be_disabled)));
    }

    @Override
    public void updatePlayer(Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        PlayersViewHost view = (PlayersViewHost) getView();
        if (view != null) {
            MessageView errorHost = view.getErrorHost();
            if (errorHost != null) {
                MessageView.Companion.showLoading(errorHost, null, 1, null);
            }
        }
        // UpdateCallback gets no error host, because it hides the loading indicator and shows
        // errors itself through the view.
        getUpdatePlayerUseCase().execute(player, new UpdateCallback(this, getResources().getString(R.string.player_cannot_be_updated)));
    }

    @Override
    public void countPlayerRounds(int playerId) {
        getPlayerRoundCountUseCase().execute(playerId, new ResultCallback() {
            // Stores the round count first, then shows it with whatever game count is stored,
            // which may still be null or left over from an earlier player.
            public void handleRoundCount(long rounds) {
                setRoundCount(Long.valueOf(rounds));
                PlayersViewHost view = PlayersPresenter.viewOf(PlayersPresenter.this);
                if (view != null) {
                    view.showCounts(getGameCount(), getRoundCount());
                }
            }
            @Override
            public void onSuccess(Object obj) {
                // The use case result arrives untyped and is read as a Number, so an Integer or a
                // Long both convert.
                handleRoundCount(((Number) obj).longValue());
            }
        });
    }

    @Override
    public void setFilter(TimeRangeFilter timeRangeFilter) {
        Intrinsics.checkNotNullParameter(timeRangeFilter, "<set-?>");
        this.filter = timeRangeFilter;
    }

    @Override
    public void mergePlayers(Player masterPlayer, Player slavePlayer) {
        Intrinsics.checkNotNullParameter(masterPlayer, "masterPlayer");
        Intrinsics.checkNotNullParameter(slavePlayer, "slavePlayer");
        PlayersViewHost view = (PlayersViewHost) getView();
        if (view != null) {
            MessageView errorHost = view.getErrorHost();
            if (errorHost != null) {
                MessageView.Companion.showLoading(errorHost, null, 1, null);
            }
        }
        // Both players are packed into one MergeParams for the use case, and MergeCallback
        // receives a single Player result.
        getMergeTwoPlayersUseCase().execute(new MergeParams(masterPlayer, slavePlayer), new MergeCallback(this, (PlayersViewHost) getView() != null ? ((PlayersViewHost) getView()).getErrorHost() : null, getResources().getString(R.string.players_cannot_be_merged)));
    }

    @Override
    public TimeRangeFilter getFilter() {
        return this.filter;
    }

    @Override
    public void loadPlayers(int orderBy) {
        PlayersViewHost view = (PlayersViewHost) getView();
        if (view != null) {
            MessageView errorHost = view.getErrorHost();
            if (errorHost != null) {
                MessageView.Companion.showLoading(errorHost, null, 1, null);
            }
        }
        // orderBy is boxed and passed unchanged to the active-players use case.
        getActivePlayersUseCase().execute(Integer.valueOf(orderBy), new LoadPlayersCallback(this, (PlayersViewHost) getView() != null ? ((PlayersViewHost) getView()).getErrorHost() : null, getResources().getString(R.string.players_cannot_be_loaded)));
    }

    /**
     * Lazy-init guard: the Kotlin intrinsic throws UninitializedPropertyAccessException when the
     * binder never set the field, so the trailing return null is never reached. The other use case
     * and resource getters below follow the same pattern.
     */
    public final PlayerLoadTask getActivePlayersUseCase() {
        PlayerLoadTask useCase = this.getActivePlayersUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getActivePlayersUseCase");
        return null;
    }

    public final MergeTwoPlayersUseCase getMergeTwoPlayersUseCase() {
        MergeTwoPlayersUseCase useCase = this.mergeTwoPlayersUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mergeTwoPlayersUseCase");
        return null;
    }

    public final Long getGameCount() {
        return this.gameCount;
    }

    public final GetGameStatsUseCase getPlayerGameCountUseCase() {
        GetGameStatsUseCase getGameStatsUseCase = this.playerGameCountUseCase;
        if (getGameStatsUseCase != null) {
            return getGameStatsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerGameCountUseCase");
        return null;
    }

    public final Long getRoundCount() {
        return this.roundCount;
    }

    public final GetRoundUseCase getPlayerRoundCountUseCase() {
        GetRoundUseCase getRoundUseCase = this.playerRoundCountUseCase;
        if (getRoundUseCase != null) {
            return getRoundUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerRoundCountUseCase");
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

    @Override
    public void countPlayerGames(int playerId) {
        getPlayerGameCountUseCase().execute(playerId, new ResultCallback() {
            // Mirrors the round handler by storing the game count, then showing both counts. The
            // two count use cases run independently, so either result may arrive first.
            public void handleGameCount(long games) {
                PlayersPresenter.this.setGameCount(games);
                PlayersViewHost view = PlayersPresenter.viewOf(PlayersPresenter.this);
                if (view != null) {
                    view.showCounts(PlayersPresenter.this.getGameCount(), PlayersPresenter.this.getRoundCount());
                }
            }
            @Override
            public void onSuccess(Object obj) {
                handleGameCount(((Number) obj).longValue());
            }
        });
    }

    public final UpdatePlayerUseCase getUpdatePlayerUseCase() {
        UpdatePlayerUseCase updatePlayerUseCase = this.updatePlayerUseCase;
        if (updatePlayerUseCase != null) {
            return updatePlayerUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updatePlayerUseCase");
        return null;
    }

    /**
     * In this class it is written only by the countPlayerGames callback; a null here reaches
     * showCounts as a null count.
     */
    public final void setGameCount(Long gameCount) {
        this.gameCount = gameCount;
    }

    public final void setRoundCount(Long roundCount) {
        this.roundCount = roundCount;
    }
}
