/*
 * Shows the saved games in a recycler fed by the presenter. onViewCreated attaches the adapter,
 * shows the loading view and asks for a refresh, then showGames hides the loading view and
 * replaces the list. A local copy of the games lets onGameDeleted drop a deleted game without
 * reloading. The presenter must be set before the view is created, because getPresenter throws
 * otherwise.
 */
package net.weltanex.belotescore.ui.fragment.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapters.GameListAdapter;
import app.history.presenter.HistoryView;
import app.view.MessageView;
import app.ui.binding.GameHistoryFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.models.Game;

/**
 * History of the saved games, newest first as the presenter loads them. One adapter is kept for
 * the fragment's lifetime and reattached when the view is recreated.
 */
public abstract class AbstractGameHistoryFragment extends ABaseFragment<GameHistoryFragmentBinding, HistoryView> implements HistoryView {

    public GamePresenter presenter;

    private final GameListAdapter adapter = new GameListAdapter();

    private final List<Game> games = new ArrayList<>();

    public AbstractGameHistoryFragment() {
        // Set before any RecyclerView observes the adapter, because the stable-id flag cannot
        // change once observers are registered.
        adapter.setHasStableIds(true);
    }

    public final GamePresenter getPresenter() {
        GamePresenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
        return current;
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Override
    public HistoryView createViewModel() {
        return this;
    }

    @Override
    public GameHistoryFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        GameHistoryFragmentBinding binding = GameHistoryFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    protected final GameHistoryFragmentBinding getHistoryBinding() {
        return getBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GameHistoryFragmentBinding binding = getHistoryBinding();
        if (binding != null) {
            binding.gameHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.gameHistoryRecyclerView.setAdapter(adapter);
            // The loading view stays until the presenter's showGames call hides it.
            binding.fragmentHistoryLoading.show();
        }
        // Asks for a full refresh each time the view is created, so a recreated view reloads
        // rather than relying only on the kept list.
        loadGames(true);
    }

    @Override
    public void onDestroyView() {
        GameHistoryFragmentBinding binding = getHistoryBinding();
        if (binding != null) {
            // Detaching lets the destroyed RecyclerView go while the fragment keeps the adapter
            // for the next view.
            binding.gameHistoryRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    /**
     * refresh is passed straight to the presenter; onViewCreated always passes true.
     */
    public final void loadGames(boolean refresh) {
        getPresenter().loadGames(refresh);
    }

    /**
     * Deletes the game; onGameDeleted then takes it off the list.
     */
    public final void deleteGame(Game game) {
        Intrinsics.checkNotNullParameter(game, "game");
        getPresenter().deleteGame(game);
    }

    @Override
    public void showGames(List<Game> games, boolean isRefresh) {
        Intrinsics.checkNotNullParameter(games, "games");
        GameHistoryFragmentBinding binding = getHistoryBinding();
        if (binding != null) {
            binding.fragmentHistoryLoading.hide();
        }
        // The list is replaced, never appended, whatever isRefresh says. The adapter gets its own
        // copy, so later edits to games do not change its data.
        this.games.clear();
        this.games.addAll(games);
        adapter.setGames(new ArrayList<>(this.games));
    }

    @Override
    public void onGameDeleted(int gameId) {
        // Keeps every game whose id differs from gameId, and games without an id are always kept.
        // Example: ids 3, 7 and null with gameId 7 leave 3 and null.
        List<Game> remaining = new ArrayList<>();
        for (Game game : games) {
            Long id = game.getGameId();
            if (id == null || id.intValue() != gameId) {
                remaining.add(game);
            }
        }
        games.clear();
        games.addAll(remaining);
        adapter.setGames(new ArrayList<>(games));
    }

    /**
     * The history shows no progress dialog of its own; the list's loading view stands for it.
     */
    @Override
    public MessageView getProgressDialog() {
        return null;
    }
}
