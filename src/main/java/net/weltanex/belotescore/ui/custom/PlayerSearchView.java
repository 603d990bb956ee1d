/*
 * Vertical cell showing one player name and an icon for the name's source. The icon views are
 * shown or hidden once in the constructor from a boolean resource. setPlayerName and
 * setRetrieveTypeIcon fill the cell.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.PlayerSearchCellBinding;

import net.weltanex.tarotscore.R;

import app.game.Destination;

public final class PlayerSearchView extends LinearLayoutCompat {

    private final PlayerSearchCellBinding binding;

    public PlayerSearchView(Context context) {
        this(context, null, 0);
    }

    public PlayerSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PlayerSearchCellBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayoutCompat.VERTICAL);

        // Read only at construction, so the icon visibility does not change during this view's
        // life.
        int visibility = getResources().getBoolean(R.bool.recent_players_suggestion) ? VISIBLE : GONE;

        binding.type.setVisibility(visibility);
        binding.typeSymmetry.setVisibility(visibility);
    }

    private String playerName;

    /**
     * Reads the text view's current content rather than the playerName field, trimmed, or returns
     * null when the view has no text.
     */
    public String getPlayerName() {
        CharSequence name = binding.playerName.getText();
        return (name != null ? name.toString().trim() : null);
    }

    public void setPlayerName(String name) {
        this.playerName = name;
        binding.playerName.setText(name);
    }

    public void setRetrieveTypeIcon(Destination eRetrieveType) {
        // The icon comes from the icon resource of the given Destination value.
        binding.type.setImageResource(eRetrieveType.getIconRes());
    }
}
