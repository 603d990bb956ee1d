/*
 * Keeps the latest stats table and round list in fields, so the host can push them at any time.
 * updateStats and showRounds store the data, and onViewCreated replays whatever arrived before the
 * view existed. The stats go to a recycler adapter that lives as long as the fragment, while the
 * rounds reach the chart only once entries has been set. captureChart renders the laid-out chart
 * into a bitmap.
 */
package net.weltanex.belotescore.ui.fragment.gamestats;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.adapters.GameStatsAdapter;
import app.ui.binding.GameStatsFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.belotescore.ui.custom.PlayerRoundLineChart;

import stats.GameStatsTable;
import ui.gamestats.GameStatsComponent;
import ui.gamestats.GameStatsSubcomponent;

/**
 * Statistics page of the scoreboard pager: the players' score lines over the rounds and one stats
 * card per player. The host activity pushes the data in.
 */
public final class GameStatsFragment extends ABaseFragment<GameStatsFragmentBinding, GameStatsSubcomponent> implements GameStatsSubcomponent {

    public static final Factory factory = new Factory();

    public GameStatsComponent component;

    /**
     * The team colors, one per player position.
     */
    public List entries;

    private final GameStatsAdapter adapter = new GameStatsAdapter();

    private GameStatsTable gameStats;

    private List<RoundScoreDisplay> rounds;

    private int playerCount;

    public GameStatsFragment() {
        // RecyclerView rejects a change to stable ids once the adapter has observers, so the flag
        // is set here before any list attaches. Stable ids let rows keep their views across
        // notifyDataSetChanged.
        adapter.setHasStableIds(true);
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        // The injected component serves as the lifecycle delegate, and createViewModel gives this
        // fragment itself as the view.
        return component;
    }

    @Override
    public GameStatsSubcomponent createViewModel() {
        return this;
    }

    @Override
    public GameStatsFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        GameStatsFragmentBinding binding = GameStatsFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    private GameStatsFragmentBinding getStatsBinding() {
        return getBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GameStatsFragmentBinding binding = getStatsBinding();
        // The adapter is attached here and detached in onDestroyView. Detaching stops the
        // long-lived adapter from keeping the destroyed RecyclerView registered as an observer.
        if (binding != null) {
            binding.gameStats.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.gameStats.setAdapter(adapter);
        }
        // Data that arrived before the view existed is shown now.
        if (gameStats != null) {
            // updateStats also notifies the adapter, so replaying it refreshes the list.
            updateStats(gameStats);
        }
        if (rounds != null) {
            showRounds(rounds, playerCount);
        }
    }

    @Override
    public void onDestroyView() {
        GameStatsFragmentBinding binding = getStatsBinding();
        if (binding != null) {
            // Detaching here releases the old RecyclerView while the fragment keeps the adapter
            // for the next view.
            binding.gameStats.setAdapter(null);
        }
        super.onDestroyView();
    }

    public final void updateStats(GameStatsTable gameStats) {
        Intrinsics.checkNotNullParameter(gameStats, "gameStats");
        this.gameStats = gameStats;
        adapter.setGameStats(gameStats);
        // The adapter does not notify on its own.
        adapter.notifyDataSetChanged();
    }

    /**
     * Draws the score lines; the rounds are interleaved by player as PlayerRoundLineChart reads
     * them.
     */
    public final void showRounds(List<RoundScoreDisplay> rounds, int playerCount) {
        Intrinsics.checkNotNullParameter(rounds, "rounds");
        this.rounds = rounds;
        this.playerCount = playerCount;
        GameStatsFragmentBinding binding = getStatsBinding();
        // Without a view or entries, the rounds are only stored. Setting entries before the view
        // is created is enough because onViewCreated replays them, but entries set later needs
        // another showRounds call.
        if (binding != null && entries != null) {
            binding.gameStatsChart.setRoundData(rounds, playerCount, entries, null);
        }
    }

    /**
     * The chart as an image for sharing, or null while it is not laid out.
     */
    public final Bitmap captureChart() {
        GameStatsFragmentBinding binding = getStatsBinding();
        if (binding == null) {
            return null;
        }
        PlayerRoundLineChart chart = binding.gameStatsChart;
        // A chart that has not been measured yet has zero size, and Bitmap.createBitmap rejects a
        // zero width or height, so null is returned first.
        if (chart.getWidth() <= 0 || chart.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 uses four bytes per pixel, so a 1080 × 600 chart takes about 2.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the chart's current state into the bitmap; the on-screen view is not changed.
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static final class Factory {
        private Factory() {
        }

        public final GameStatsFragment newInstance() {
            return new GameStatsFragment();
        }
    }
}
