/*
 * Picker for choosing which player to merge with. The constructor attaches a
 * SelectablePlayersAdapter to the players list. setPlayerToMerge loads the candidates and writes
 * an instruction naming the player to be removed. getSelectedPlayer returns whatever the adapter
 * holds as selected. The adapter is this view's only state and lives as long as the view.
 */
package net.weltanex.belotescore.ui.custom;

import app.adapters.SelectablePlayersAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.PlayerSelectorBinding;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;

public final class PlayerToMergeSelectorView extends LinearLayoutCompat {

    private final PlayerSelectorBinding binding;

    /**
     * Field initialisers run right after the super constructor, so the adapter exists when the
     * constructor body attaches it.
     */
    private final SelectablePlayersAdapter adapter = new SelectablePlayersAdapter();

    public PlayerToMergeSelectorView(Context context) {
        this(context, null, 0);
    }

    public PlayerToMergeSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerToMergeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PlayerSelectorBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayoutCompat.VERTICAL);

        binding.players.setAdapter(adapter);
        binding.players.setNestedScrollingEnabled(true);
    }

    public void setPlayerToMerge(Player toBeRemoved, List<Player> listPlayers) {
        adapter.setPlayers(listPlayers);
        // A full refresh, because the whole list is replaced at once.
        adapter.notifyDataSetChanged();
        // toBeRemoved must be non-null; its name fills the format argument of the instruction
        // string.
        binding.instructions.setText(getResources().getString(R.string.select_player_to_merge_with, toBeRemoved.getPlayerName()));
    }

    public Player getSelectedPlayer() {
        return adapter.getSelectedPlayer();
    }
}
