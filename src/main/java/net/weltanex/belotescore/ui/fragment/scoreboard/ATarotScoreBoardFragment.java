/*
 * Shows a game's rounds as a grid in a RecyclerView, one column per player, while the game, the
 * presenter, the player list and the shared round list live in the host ATarotScoreBoardActivity.
 * handleRefresh takes refresh events and either rebuilds the grid dividers or asks the presenter
 * to load the rounds again. renderRounds receives the round items, updates the title, copies the
 * items into the activity's list, fixes the column count, applies the order setting, submits the
 * items and scrolls. onBeforeUpdate saves the scroll state, which scrollToEndDelayed later
 * restores. Every access goes through getScoreBoardActivity, so calls do nothing while the
 * fragment is detached or hosted by another activity.
 */
package net.weltanex.belotescore.ui.fragment.scoreboard;

import app.adapters.RoundScoreAdapter;

import ads.AdHelper;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentScoreBoardBinding;

import app.dragdrop.GridDividerDecoration;

import game.AbstractGame;
import game.Declaration;
import game.GamePlayer2;
import game.Player2;
import game.PlayerRound;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.base.BaseView;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.belotescore.ui.activity.scoreboard.ATarotScoreBoardActivity;
import net.weltanex.belotescore.ui.fragment.newround.RoundFragment;
import net.weltanex.tarotscore.R;

import app.scoreboard.GameScoreView;

import app.game.UpdateType;

import app.tarot.RefreshState;

import app.util2.SettingsKt;

public abstract class ATarotScoreBoardFragment<P, V extends BaseView> extends ABaseFragment<FragmentScoreBoardBinding, V> implements BaseView {
    /**
     * Built lazily, so getActivity is read on first use instead of at construction, when no
     * activity is attached.
     */
    private final Lazy<AdHelper> helper = LazyKt.lazy(new AdHelperFactory());
    /**
     * A single adapter owned by the fragment that outlives each view; the constructor turns on
     * stable ids before any RecyclerView is attached.
     */
    private final RoundScoreAdapter adapter = new RoundScoreAdapter();
    /**
     * Lazy because it reads a resource, and getResources needs the fragment to be attached, which
     * is not true at construction.
     */
    private final Lazy shrinkDuration;
    /**
     * The divider currently added to the grid, kept so it can be removed before a divider for a
     * new player count is added.
     */
    private GridDividerDecoration itemDecoration;
    /**
     * Scroll state saved by onBeforeUpdate and used only once by restoreLayoutState.
     */
    private Parcelable layoutState;
    /**
     * Read by renderRounds to look up the round order setting; it is not assigned in this class.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Returns null when the host is not a scoreboard activity or has no presenter.
     */
    private final AbstractGame getCurrentGame() {
        GameScoreView presenter;
        ATarotScoreBoardActivity scoreBoardActivity = this.getScoreBoardActivity();
        if (scoreBoardActivity != null) {
            presenter = scoreBoardActivity.getScoreBoardPresenter();
        } else {
            presenter = null;
        }

        return presenter != null ? presenter.getGame() : null;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    private long getShrinkDuration() {
        return ((Number) this.shrinkDuration.getValue()).longValue();
    }

    @Override
    public FragmentScoreBoardBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentScoreBoardBinding.inflate(inflater, container, false);
    }

    /**
     * Null both when the fragment is detached (getActivity is null) and when the host is another
     * activity type.
     */
    private final ATarotScoreBoardActivity getScoreBoardActivity() {
        FragmentActivity activity = this.getActivity();
        return activity instanceof ATarotScoreBoardActivity ? (ATarotScoreBoardActivity) activity : null;
    }

    /**
     * Asks the presenter to load the rounds for the given players; without a presenter the request
     * is dropped.
     */
    private final void sendRoundsToController(List playerList, RefreshState refreshAction) {
        GameScoreView presenter;
        ATarotScoreBoardActivity scoreBoardActivity = getScoreBoardActivity();
        if (scoreBoardActivity != null) {
            presenter = scoreBoardActivity.getScoreBoardPresenter();
        } else {
            presenter = null;
        }

        if (presenter != null) {
            presenter.loadRounds(playerList, refreshAction);
        }
    }

    /**
     * Zero uses its own string instead of the plural resource; any other count picks the plural
     * form and formats the number in, e.g. 3 fills the "deals" plural with 3.
     */
    private final String getDealsText(int dealCount) {
        String dealsText;
        if (dealCount == 0) {
            dealsText = this.getResources().getString(R.string.no_deals);
        } else {
            dealsText = this.getResources().getQuantityString(R.plurals.deals, dealCount, dealCount);
        }

        return dealsText;
    }

    /**
     * Builds a grid with one column per player. When restoreState is true, an existing grid with
     * the same column count is kept; otherwise a new GridLayoutManager replaces it. The adapter's
     * view type is set to the same count before the adapter is attached.
     */
    private final void initRoundsRecyclerView(boolean restoreState) {
        ATarotScoreBoardActivity activity = this.getScoreBoardActivity();
        if (activity != null) {
            FragmentScoreBoardBinding binding = this.getBinding();
            if (binding != null) {
                RecyclerView recyclerView = binding.tarotGameRoundsRecyclerView;
                if (recyclerView != null) {
                    // Row contents never change the RecyclerView's own size, so layout passes can
                    // skip measuring it again.
                    recyclerView.setHasFixedSize(true);
                }
            }

            int spanCount = activity.getPlayerCount();
            // When restoring, an existing layout manager with the same span count is kept
            boolean keepLayoutManager = false;
            if (restoreState) {
                FragmentScoreBoardBinding currentBinding = this.getBinding();
                RecyclerView currentRecyclerView;
                RecyclerView.LayoutManager layoutManager;
                if (currentBinding != null && (currentRecyclerView = currentBinding.tarotGameRoundsRecyclerView) != null) {
                    layoutManager = currentRecyclerView.getLayoutManager();
                } else {
                    layoutManager = null;
                }
                GridLayoutManager currentGrid = (GridLayoutManager) layoutManager;
                keepLayoutManager = currentGrid != null && currentGrid.getSpanCount() == spanCount;
            }

            if (!keepLayoutManager) {
                GridLayoutManager grid = new GridLayoutManager(activity, spanCount);
                FragmentScoreBoardBinding gridBinding = this.getBinding();
                RecyclerView gridRecyclerView;
                if (gridBinding != null) {
                    gridRecyclerView = gridBinding.tarotGameRoundsRecyclerView;
                } else {
                    gridRecyclerView = null;
                }

                if (gridRecyclerView != null) {
                    gridRecyclerView.setLayoutManager(grid);
                }
            }

            // The view type matches the column count before binding, so cells are built for the
            // right number of players.
            this.adapter.setViewType(spanCount);
            FragmentScoreBoardBinding adapterBinding = this.getBinding();
            RecyclerView adapterRecyclerView = adapterBinding != null ? adapterBinding.tarotGameRoundsRecyclerView : null;
            if (adapterRecyclerView != null) {
                adapterRecyclerView.setAdapter(this.adapter);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // false means a fresh GridLayoutManager is always installed for a new view.
        this.initRoundsRecyclerView(false);
    }

    @Override
    public void onDestroyView() {
        FragmentScoreBoardBinding binding = this.getBinding();
        if (binding != null) {
            // The adapter is a field that outlives the view, so it is detached before the base
            // class drops the binding; the old RecyclerView then lets go of it.
            binding.tarotGameRoundsRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * Converts a 1-based count into a 0-based adapter position: passing 12 scrolls to position 11,
     * the last of 12 items.
     */
    private static final void scrollToRound(ATarotScoreBoardFragment fragment, int round) {
        FragmentScoreBoardBinding binding = (FragmentScoreBoardBinding) fragment.getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.tarotGameRoundsRecyclerView;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(round - 1);
            }
        }

    }

    /**
     * Static entry point used by the delayed runnable posted in scrollToEndDelayed.
     */
    private static final void restoreLayoutStateTask(ATarotScoreBoardFragment fragment) {
        fragment.restoreLayoutState();
    }

    /**
     * Applies the saved state once and then clears it, even when no view exists, so a later
     * delayed call cannot reapply stale state.
     */
    private final void restoreLayoutState() {
        Parcelable state = this.layoutState;
        if (state != null) {
            FragmentScoreBoardBinding binding = this.getBinding();
            if (binding != null) {
                RecyclerView recyclerView = binding.tarotGameRoundsRecyclerView;
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(state);
                    }
                }
            }

            this.layoutState = null;
        }

    }

    /**
     * Stores null when there is no view or layout manager, which makes the next restore do
     * nothing.
     */
    private final void saveLayoutState() {
        FragmentScoreBoardBinding binding = this.getBinding();
        RecyclerView recyclerView;
        RecyclerView.LayoutManager layoutManager;
        Parcelable state;
        if (binding != null && (recyclerView = binding.tarotGameRoundsRecyclerView) != null
                && (layoutManager = recyclerView.getLayoutManager()) != null) {
            state = layoutManager.onSaveInstanceState();
        } else {
            state = null;
        }

        this.layoutState = state;
    }

    /**
     * Pushes the new game to the presenter and then invalidates the host's options menu so it is
     * rebuilt after the change.
     */
    public void updateGame(AbstractGame game) {
        GameScoreView scoreBoardPresenter;
        ATarotScoreBoardActivity scoreBoardActivity = this.getScoreBoardActivity();
        if (scoreBoardActivity != null) {
            scoreBoardPresenter = scoreBoardActivity.getScoreBoardPresenter();
        } else {
            scoreBoardPresenter = null;
        }

        if (scoreBoardPresenter != null) {
            scoreBoardPresenter.setGame(game);
        }

        AppCompatActivity activity = this.getScoreBoardActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }

    }

    /**
     * Opens the round screen offering only the players who are not yet in the declaration's round.
     * Players without a player object or id are skipped. Nothing is shown if the declaration or
     * its round player list is null. A null playerList passes null through to the round screen.
     */
    public final void showRoundDialog(Declaration roundDeclaration, AbstractGame game, List playerList, boolean isResultOfDeclaration) {
        Collection playerIds;
        if (playerList != null) {
            playerIds = new ArrayList<>();
            for (GamePlayer2 gamePlayer : (Iterable<GamePlayer2>) playerList) {
                Player2 player = gamePlayer.getPlayer();
                Integer playerId;
                if (player != null) {
                    playerId = player.getPlayerId();
                } else {
                    playerId = null;
                }
                if (playerId != null) {
                    playerIds.add(playerId);
                }
            }
        } else {
            playerIds = null;
        }

        if (roundDeclaration != null) {
            List roundPlayerList = roundDeclaration.getRoundPlayerList();
            if (roundPlayerList != null) {
                Collection roundPlayerIds = new ArrayList<>();
                for (PlayerRound roundPlayer : (Iterable<PlayerRound>) roundPlayerList) {
                    Integer playerId = roundPlayer.getPlayerId();
                    if (playerId != null) {
                        roundPlayerIds.add(playerId);
                    }
                }

                // Set difference of ids: game players 1, 2, 3, 4 with round players 2 and 4 yields
                // 1 and 3, in game order.
                RoundFragment roundFragment = RoundFragment.Companion.newInstance(playerIds != null
                        ? CollectionsKt.minus(playerIds, (Iterable) CollectionsKt.toSet(roundPlayerIds)) : null, game, roundDeclaration, isResultOfDeclaration);
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Animations are set before replace so that they apply to this replace
                        // operation.
                        transaction.setCustomAnimations(R.anim.bottom_up, R.anim.bottom_down_score);
                        // Replaces whatever sits in the modal container, so only one round screen
                        // exists there at a time, and it can be found by this tag.
                        transaction.replace(R.id.modal_container, roundFragment, "MODAL_ROUND_FRAGMENT");
                        transaction.commit();
                    }
                }
            }
        }
    }

    /**
     * Chooses the work from the refresh type: a dealer change needs nothing here, a new player
     * rebuilds the dividers for the new column count, and any other type asks the presenter to
     * reload the rounds.
     */
    public void handleRefresh(List gamePlayers, RefreshState refreshAction) {
        switch (refreshAction.getRefreshType()) {
            case DEALER_UPDATED:
                break;
            case PLAYER_ADDED: {
                ATarotScoreBoardActivity activity = this.getScoreBoardActivity();
                if (activity != null) {
                    activity.setAdsEnabled(true);
                }

                // The old divider is removed first; otherwise each new player would add another
                // layer of dividers.
                GridDividerDecoration oldDecoration = this.itemDecoration;
                if (oldDecoration != null) {
                    FragmentScoreBoardBinding removeBinding = this.getBinding();
                    if (removeBinding != null) {
                        RecyclerView recyclerView = removeBinding.tarotGameRoundsRecyclerView;
                        if (recyclerView != null) {
                            recyclerView.removeItemDecoration(oldDecoration);
                        }
                    }
                }

                ATarotScoreBoardActivity scoreBoardActivity = this.getScoreBoardActivity();
                GridDividerDecoration decoration;
                if (scoreBoardActivity != null) {
                    Drawable divider = ContextCompat.getDrawable(scoreBoardActivity, R.drawable.line_divider);
                    // The same drawable serves as both horizontal and vertical divider, laid out
                    // for the current player count.
                    decoration = new GridDividerDecoration(divider, divider, scoreBoardActivity.getPlayerCount());
                    FragmentScoreBoardBinding addBinding = this.getBinding();
                    if (addBinding != null) {
                        RecyclerView recyclerView = addBinding.tarotGameRoundsRecyclerView;
                        if (recyclerView != null) {
                            recyclerView.addItemDecoration(decoration);
                        }
                    }
                } else {
                    // With no host the field becomes null, so the next PLAYER_ADDED has no divider
                    // to remove.
                    decoration = null;
                }

                this.itemDecoration = decoration;
                FragmentScoreBoardBinding binding = this.getBinding();
                if (binding != null) {
                    RecyclerView recyclerView = binding.tarotGameRoundsRecyclerView;
                    if (recyclerView != null) {
                        // Forces existing items to recompute their offsets with the new divider.
                        recyclerView.invalidateItemDecorations();
                    }
                }
                break;
            }
            default: {
                ATarotScoreBoardActivity activity = this.getScoreBoardActivity();
                if (activity != null) {
                    List players = activity.getPlayers();
                    if (players != null) {
                        // A missing player list means no reload is requested.
                        this.sendRoundsToController(players, refreshAction);
                    }
                }
                break;
            }
        }

    }

    /**
     * Captures the scroll position before an update so scrollToEndDelayed can bring it back; the
     * duration arguments are not used here.
     */
    public final void onBeforeUpdate(long duration, long movingUpDuration) {
        this.saveLayoutState();
    }

    /**
     * After duration milliseconds the posted task restores the state saved by onBeforeUpdate; if
     * nothing was saved it does nothing.
     */
    public final void scrollToEndDelayed(long duration) {
        FragmentScoreBoardBinding binding = this.getBinding();
        if (binding != null) {
            View recyclerView = binding.tarotGameRoundsRecyclerView;
            if (recyclerView != null) {
                recyclerView.postDelayed(() -> restoreLayoutStateTask(this), duration);
            }
        }

    }

    /**
     * The items are one display cell per player per round. The title counts distinct round ids,
     * e.g. eight items with round ids 1,1,1,1,2,2,2,2 give two deals. The rest only runs when a
     * current game exists, except the scrolling at the end.
     */
    public void renderRounds(List playerRounds, RefreshState refreshAction) {
        // Capacity equals the item count when playerRounds is a Collection, else 10.
        Collection roundIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) playerRounds, 10));
        for (RoundScoreDisplay display : (Iterable<RoundScoreDisplay>) playerRounds) {
            roundIds.add(display.getRoundId());
        }
        int nbRounds = CollectionsKt.distinct(roundIds).size();
        AppCompatActivity activity = this.getScoreBoardActivity();
        ActionBar actionBar;
        if (activity != null) {
            actionBar = activity.getSupportActionBar();
        } else {
            actionBar = null;
        }

        if (actionBar != null) {
            actionBar.setTitle(this.getDealsText(nbRounds));
        }

        SharedPreferences sharedPreferences = this.getSharedPreferences();
        Resources resources = this.getResources();
        // Chooses whether the newest round is shown first; this drives both the row order and the
        // scroll target below.
        boolean reversePref = SettingsKt.isRoundsInReverseChronologicalOrder(sharedPreferences, resources);
        AbstractGame game = this.getCurrentGame();
        if (game != null) {
            int nbPlayers = game.getAllPlayersCount();
            for (RoundScoreDisplay display : (Iterable<RoundScoreDisplay>) playerRounds) {
                // Each display computes its bonus points from the total player count of the game.
                display.setBonusPoints(nbPlayers);
            }

            ATarotScoreBoardActivity scoreBoardActivity = this.getScoreBoardActivity();
            if (scoreBoardActivity != null) {
                // The activity's shared round list is cleared and then refilled with exactly the
                // incoming items, so later lookups see only this render.
                List rounds = scoreBoardActivity.getRounds();
                if (rounds != null) {
                    rounds.clear();
                }
            }

            scoreBoardActivity = this.getScoreBoardActivity();
            if (scoreBoardActivity != null) {
                List rounds = scoreBoardActivity.getRounds();
                if (rounds != null) {
                    rounds.addAll((Collection) playerRounds);
                }
            }

            // When the adapter reports that its view type changed, the grid's column count is
            // updated to match, so rows and cells stay aligned.
            boolean updateLayout = this.adapter.updateViewType(nbPlayers);
            if (updateLayout) {
                FragmentScoreBoardBinding layoutBinding = this.getBinding();
                RecyclerView layoutRecyclerView;
                RecyclerView.LayoutManager layoutManager;
                if (layoutBinding != null && (layoutRecyclerView = layoutBinding.tarotGameRoundsRecyclerView) != null) {
                    layoutManager = layoutRecyclerView.getLayoutManager();
                } else {
                    layoutManager = null;
                }

                GridLayoutManager grid = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (grid != null) {
                    grid.setSpanCount(nbPlayers);
                }
            }

            // Reverse order splits the items into rows of nbPlayers, reverses the rows and
            // flattens them, keeping the order inside each row: with 3 players, a1 b1 c1 a2 b2 c2
            // becomes a2 b2 c2 a1 b1 c1.
            List displayedRounds = reversePref
                    ? CollectionsKt.flatten((Iterable) CollectionsKt.reversed((Iterable) CollectionsKt.toMutableList((Collection) CollectionsKt.chunked((Iterable) playerRounds, nbPlayers))))
                    : playerRounds;
            this.adapter.submitScores(displayedRounds);
        }

        // Only NONE, INIT and ADD scroll. In chronological order the list jumps to its last item,
        // and an ADD waits for the shrink duration first. In reverse order it jumps to the top. An
        // empty round list causes no scroll in chronological order.
        switch (refreshAction.getRefreshType()) {
            case NONE:
            case INIT:
            case ADD: {
                if (!reversePref) {
                    ATarotScoreBoardActivity roundsActivity = this.getScoreBoardActivity();
                    if (roundsActivity != null) {
                        List rounds = roundsActivity.getRounds();
                        if (rounds != null) {
                            int nbRounds2 = rounds.size();
                            if (nbRounds2 > 0) {
                                if (refreshAction.getRefreshType() == UpdateType.ADD) {
                                    FragmentScoreBoardBinding delayedBinding = this.getBinding();
                                    if (delayedBinding != null) {
                                        View delayedView = delayedBinding.tarotGameRoundsRecyclerView;
                                        if (delayedView != null) {
                                            // The count is captured now, so the delayed scroll
                                            // targets the item count of this render even if the
                                            // list changes during the delay.
                                            delayedView.postDelayed(() -> scrollToRound(this, nbRounds2), this.getShrinkDuration());
                                        }
                                    }
                                    break;
                                }
                                FragmentScoreBoardBinding lastBinding = this.getBinding();
                                if (lastBinding != null) {
                                    RecyclerView lastRecyclerView = lastBinding.tarotGameRoundsRecyclerView;
                                    if (lastRecyclerView != null) {
                                        lastRecyclerView.scrollToPosition(nbRounds2 - 1);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                FragmentScoreBoardBinding firstBinding = this.getBinding();
                if (firstBinding != null) {
                    RecyclerView firstRecyclerView = firstBinding.tarotGameRoundsRecyclerView;
                    if (firstRecyclerView != null) {
                        firstRecyclerView.scrollToPosition(0);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public ATarotScoreBoardFragment() {
        // RecyclerView rejects a stable id change once the adapter has observers, so this is set
        // before any RecyclerView is attached.
        this.adapter.setHasStableIds(true);
        this.shrinkDuration = LazyKt.lazy(new ShrinkDurationProvider());
    }

    /**
     * Supplies the lazy ad helper with the activity as it is on first access.
     */
    private final class AdHelperFactory extends Lambda<AdHelper> implements Function0<AdHelper> {
        public AdHelperFactory() {
            super(0);
        }

        @Override
        public final AdHelper invoke() {
            return new AdHelper(getActivity(), false, false);
        }
    }

    /**
     * Converts the integer resource to a long, the delay unit postDelayed expects.
     */
    private final class ShrinkDurationProvider extends Lambda<Long> implements Function0<Long> {
        public ShrinkDurationProvider() {
            super(0);
        }

        @Override
        public final Long invoke() {
            return (long) getResources().getInteger(R.integer.score_shrink_duration);
        }
    }
}
