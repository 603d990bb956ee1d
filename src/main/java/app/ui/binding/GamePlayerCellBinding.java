/*
 * Gives typed access to a player cell whose root is a FrameLayout holding one name text view.
 * inflate builds the cell as its own root and adds it to the parent only when asked. bind then
 * finds the text view, failing with the missing ID if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class GamePlayerCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView playerName;

    private GamePlayerCellBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView playerName) {
        this.rootView = rootView;
        this.playerName = playerName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamePlayerCellBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing false returns the cell's own root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.cell_game_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamePlayerCellBinding bind(@NonNull View rootView) {
        // With only one lookup, no labeled block is needed: the failure is reported directly from
        // here.
        int id = R.id.player_name;
        AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
        if (playerName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The FrameLayout cast happens only after the lookup, so a missing text view is reported
        // before a wrong root type would be.
        return new GamePlayerCellBinding((FrameLayout) rootView, playerName);
    }
}
