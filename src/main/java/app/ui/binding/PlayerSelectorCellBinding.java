/*
 * Binds a player selector cell: a FrameLayout root holding a single SelectionButton. inflate
 * creates the layout detached, adds it to the parent only when asked, and binds its root. bind
 * throws if the button is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

public final class PlayerSelectorCellBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final SelectionButton playerToSelect;

    private PlayerSelectorCellBinding(FrameLayout rootView, SelectionButton playerToSelect) {
        this.rootView = rootView;
        this.playerToSelect = playerToSelect;
    }

    public static PlayerSelectorCellBinding bind(View view) {
        int id;
        id = R.id.player_to_select;
        SelectionButton playerToSelect = ViewBindings.findChildViewById(view, id);
        if (playerToSelect != null) {
            // The cast requires the bound view to be a FrameLayout, otherwise ClassCastException.
            return new PlayerSelectorCellBinding((FrameLayout) view, playerToSelect);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PlayerSelectorCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach false returns the cell's own FrameLayout root for bind. parent may be null only
        // when attachToParent is false, since addView below would run on it.
        View root = inflater.inflate(R.layout.cell_player_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PlayerSelectorCellBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
