/*
 * Binds the warnings block shown for a new game: a dead-players warning text inside its own
 * container, plus a dealer warning container. inflate adds the layout's views directly into a
 * required parent and binds that parent, so the parent is the root. bind finds all three children
 * in order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class NewGameWarningsBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever view was passed to bind, here the
     * caller's parent.
     */
    private final View rootView;

    public final AppCompatTextView deadPlayersWarning;

    public final LinearLayoutCompat deadPlayersWarningContainer;

    public final LinearLayoutCompat dealerWarningContainer;

    private NewGameWarningsBinding(View rootView, AppCompatTextView deadPlayersWarning,
            LinearLayoutCompat deadPlayersWarningContainer,
            LinearLayoutCompat dealerWarningContainer) {
        this.rootView = rootView;
        this.deadPlayersWarning = deadPlayersWarning;
        this.deadPlayersWarningContainer = deadPlayersWarningContainer;
        this.dealerWarningContainer = dealerWarningContainer;
    }

    public static NewGameWarningsBinding bind(View view) {
        int id;
        // Order of lookups is warning text, then its container, then the dealer container. The
        // exception names the first of these that is absent.
        id = R.id.dead_players_warning;
        AppCompatTextView deadPlayersWarning = ViewBindings.findChildViewById(view, id);
        if (deadPlayersWarning != null) {
            id = R.id.dead_players_warning_container;
            LinearLayoutCompat deadPlayersWarningContainer = ViewBindings.findChildViewById(view, id);
            if (deadPlayersWarningContainer != null) {
                id = R.id.dealer_warning_container;
                LinearLayoutCompat dealerWarningContainer = ViewBindings.findChildViewById(view, id);
                if (dealerWarningContainer != null) {
                    return new NewGameWarningsBinding(view, deadPlayersWarning, deadPlayersWarningContainer, dealerWarningContainer);
                }
            }
        }
        // Only reached after a null lookup; id still holds that lookup's ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NewGameWarningsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected because the inflated views are placed inside it and it is then
        // bound as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent, so the return value is not needed; bind then searches parent's
        // children.
        inflater.inflate(R.layout.custom_new_game_warnings, parent);
        return NewGameWarningsBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
