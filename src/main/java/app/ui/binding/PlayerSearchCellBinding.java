/*
 * Binds a player search cell holding a name text, a separator view, an image named type and a view
 * named typeSymmetry. inflate adds these views directly into a required parent and then binds the
 * parent. bind can also wrap an existing view that holds them. bind checks the four children in
 * order and throws, naming the first missing ID, if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class PlayerSearchCellBinding implements ViewBinding {
    /**
     * Plain View because it is whichever view bind was given; after inflate it is the caller's
     * parent.
     */
    private final View rootView;

    public final AppCompatTextView playerName;

    public final View separator;

    public final AppCompatImageView type;

    public final View typeSymmetry;

    private PlayerSearchCellBinding(View rootView, AppCompatTextView playerName, View separator,
            AppCompatImageView type, View typeSymmetry) {
        this.rootView = rootView;
        this.playerName = playerName;
        this.separator = separator;
        this.type = type;
        this.typeSymmetry = typeSymmetry;
    }

    public static PlayerSearchCellBinding bind(View view) {
        int id;
        // The lookups run in the order player_name, separator, type, type_symmetry. Each nested
        // check stops the chain at the first null.
        id = R.id.player_name;
        AppCompatTextView playerName = ViewBindings.findChildViewById(view, id);
        if (playerName != null) {
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(view, id);
            if (separator != null) {
                id = R.id.type;
                AppCompatImageView type = ViewBindings.findChildViewById(view, id);
                if (type != null) {
                    id = R.id.type_symmetry;
                    View typeSymmetry = ViewBindings.findChildViewById(view, id);
                    if (typeSymmetry != null) {
                        return new PlayerSearchCellBinding(view, playerName, separator, type, typeSymmetry);
                    }
                }
            }
        }
        // The message uses the ID left in id, which is that of the failed lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PlayerSearchCellBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is refused early; the views are inflated into it and it becomes the bound
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches into parent, so the children are found by searching parent next.
        inflater.inflate(R.layout.cell_player_search, parent);
        return PlayerSearchCellBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
