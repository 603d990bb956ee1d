/*
 * Binds a screen layout whose CoordinatorLayout root holds a collapsing toolbar, a RecyclerView
 * and a PlayerRoundLineChart. inflate creates the layout with the parent's layout parameters,
 * attaches it only on request, and passes the new root to bind. bind resolves the three children
 * in order and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.PlayerRoundLineChart;
import net.weltanex.tarotscore.R;

public final class GameStatsFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView gameStats;

    @NonNull
    public final PlayerRoundLineChart gameStatsChart;

    private GameStatsFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView gameStats,
            @NonNull PlayerRoundLineChart gameStatsChart) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.gameStats = gameStats;
        this.gameStatsChart = gameStatsChart;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent while not attaching lets the inflater give the root layout parameters that
     * suit that parent. The view is added only when attachToParent is true, and that case needs a
     * non-null parent because addView is called on it.
     */
    @NonNull
    public static GameStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CoordinatorLayout. The cast happens only after all three children are
     * found, so a root of another class with every id present throws ClassCastException rather
     * than the missing-view exception.
     */
    @NonNull
    public static GameStatsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.game_stats;
            RecyclerView gameStats = ViewBindings.findChildViewById(rootView, id);
            if (gameStats == null) {
                break missingId;
            }

            id = R.id.game_stats_chart;
            PlayerRoundLineChart gameStatsChart = ViewBindings.findChildViewById(rootView, id);
            if (gameStatsChart == null) {
                break missingId;
            }

            return new GameStatsFragmentBinding((CoordinatorLayout) rootView, collapsingToolbar,
                    gameStats, gameStatsChart);
        }
        // Reached only through a break, with id holding the lookup that failed; for example
        // game_stats_chart when the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
