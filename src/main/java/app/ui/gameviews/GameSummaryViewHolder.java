/*
 * Concrete history row. It binds a game's creation date, its round count and its players sorted by
 * position into a nested player list. It supplies the history menu, the "more" button as the popup
 * anchor, and a replay action routed through the history fragment. A tap on the whole cell opens
 * the game details, just like the menu's display item.
 */
package app.ui.gameviews;

import app.adapters.GamePlayerAdapter;

import android.view.View;


import app.ui.binding.CellGameHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.ui.fragment.history.GameHistoryFragment;
import net.weltanex.tarotscore.R;

public final class GameSummaryViewHolder extends GameHistoryViewHolder {
    private final int menuResId;
    private final GamePlayerAdapter adapter;
    private final SimpleDateFormat dateFormat;

    public GameSummaryViewHolder(CellGameHistoryBinding binding) {
        super(binding);
        menuResId = R.menu.menu_game_history;
        adapter = new GamePlayerAdapter();
        dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());

        // Stops the inner player list from taking part in nested scrolling, so scroll gestures go
        // to the outer history list.
        getBinding().gameHistoryPlayersRecyclerView.setNestedScrollingEnabled(false);

        // binding is the constructor argument, the same object getBinding returns. The listener
        // calls openGameDetails, which reads the game bound at tap time.
        binding.historyCell.setOnClickListener(
                view -> openGameDetails());
    }

    protected SimpleDateFormat getDateFormat() {
        return dateFormat;
    }


    public void bindGame(Game item) {
        setGame(item);

        // Sorts the players by ascending position into a new mutable list, leaving the game's own
        // list untouched. A null player list becomes an empty list when the items are set below.
        List<GamePlayer> gamePlayers = item.getGamePlayers() != null ? CollectionsKt.toMutableList(
                (Collection) CollectionsKt.sortedWith(item.getGamePlayers(), new PlayerPositionComparator())) : null;

        getBinding().gameHistoryPlayersRecyclerView.setAdapter(adapter);
        getBinding().gameDate.setText(item.getCreationDate() != null ? getDateFormat().format(item.getCreationDate()) : null);
        // The plural form is chosen by the round count, and the same count is formatted into the
        // text. For example, 1 gives the singular string and 3 the plural one.
        getBinding().gamePlayerCount.setText(itemView.getResources().getQuantityString(R.plurals.rounds_count, item.getRoundCount(), item.getRoundCount()));
        getBinding().gameHistoryPlayersRecyclerView.suppressLayout(true);

        adapter.setItems(gamePlayers != null ? gamePlayers : CollectionsKt.emptyList());
    }

    @Override
    public int getMenuResId() {
        return menuResId;
    }

    @Override
    public void replayGame() {
        Game game = getGame();
        if (game != null) {
            GameHistoryFragment gameHistoryFragment = findHistoryFragment();
            if (gameHistoryFragment != null) {
                gameHistoryFragment.replayGame(game);
            }
        }
    }

    @Override
    public View getAnchorView() {
        return getBinding().more;
    }

    @Override
    public void bindItem(Object item) {
        bindGame((Game)item);
    }

    /**
     * Orders game players by position using compareValues, which places a null position before any
     * non-null one.
     */
    public static final class PlayerPositionComparator implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(
                    ((GamePlayer)a).getPosition(),
                    ((GamePlayer)b).getPosition());
        }
    }
}
