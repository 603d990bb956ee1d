/*
 * Shows a list of players in a RecyclerView grid, for any host type that also receives player
 * lists. One adapter lives as long as the fragment instance. It is attached to the grid each time
 * a view is set up in onViewCreated and detached again in onDestroyView. showPlayers hands new
 * data to that adapter whether or not a view currently exists.
 */
package net.weltanex.belotescore.ui.fragment.players;

import app.adapters.PlayersAdapter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentPlayersBinding;

import net.weltanex.belotescore.base.ABaseFragment;

import kotlin.ranges.RangesKt;

import app.util2.DisplayMetricsKt;

import app.playerlist.PlayerListHost;

public abstract class AbstractPlayersFragment<T extends PlayerListHost> extends ABaseFragment<FragmentPlayersBinding, T> implements PlayerListHost {

    /**
     * Created with the fragment rather than with the view, so the same adapter is reused when the
     * view is destroyed and recreated.
     */
    private PlayersAdapter adapter = new PlayersAdapter();

    public AbstractPlayersFragment() {
        // Stable ids are set here, before any RecyclerView observes the adapter, because
        // RecyclerView refuses a change to this flag once observers are registered.
        adapter.setHasStableIds(true);
    }

    // One grid column per 160dp of screen width, at least one column
    private int calculateColumnCount() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        int widthDp = (int) DisplayMetricsKt.getWidthDp(displayMetrics);

        int columnWidthDp = 160;
        // Worked example: a 411dp wide screen gives 411 / 160 = 2 columns, while a 120dp wide one
        // gives 0, which is raised to 1.
        return RangesKt.coerceAtLeast(widthDp / columnWidthDp, 1);
    }

    @Override
    public void showPlayers(List players) {
        Intrinsics.checkNotNullParameter(players, "players");
        // Data goes straight to the adapter, so the grid shows it only while setupRecyclerView has
        // the adapter attached.
        adapter.submitPlayers(players);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class has handled the new view; the grid, column count included, is
        // rebuilt for each new view.
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        FragmentPlayersBinding binding = getBinder();
        if (binding != null && binding.playersRecyclerView != null) {
            // Detaching lets the long-lived adapter drop its link to the destroyed view's
            // RecyclerView.
            binding.playersRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    private void setupRecyclerView() {
        FragmentPlayersBinding binding = getBinder();
        // With no binding every step below is skipped and no grid is set up.
        RecyclerView playersRecyclerView = binding != null ? binding.playersRecyclerView : null;
        if (playersRecyclerView != null) {
            playersRecyclerView.setLayoutManager(
                new GridLayoutManager(requireContext(), calculateColumnCount())
            );
        }
        if (playersRecyclerView != null) {
            playersRecyclerView.setHasFixedSize(true);
        }
        if (playersRecyclerView != null) {
            playersRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public FragmentPlayersBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the inflated view detached from container, which only supplies
        // layout parameters.
        FragmentPlayersBinding binding = FragmentPlayersBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
