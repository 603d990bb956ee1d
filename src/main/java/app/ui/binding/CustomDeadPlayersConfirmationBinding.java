/*
 * Binds three views of the custom_dead_players_confirmation layout to typed final fields: an
 * explanation text, a FrameLayout container and a checkbox. inflate adds the layout's views into
 * the supplied parent and binds that parent. That parent becomes the binding root that getRoot
 * returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

/**
 * A view binding class for the root layout of the `custom_dead_players_confirmation.xml` layout file.
 */
public final class CustomDeadPlayersConfirmationBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AppCompatTextView explanations;
    @NonNull
    public final FrameLayout multiPlayerSelectorContainer;
    @NonNull
    public final AppCompatCheckBox noMoreAskForDeadPlayersConfirmation;

    private CustomDeadPlayersConfirmationBinding(@NonNull View rootView,
                                                 @NonNull AppCompatTextView explanations,
                                                 @NonNull FrameLayout multiPlayerSelectorContainer,
                                                 @NonNull AppCompatCheckBox noMoreAskForDeadPlayersConfirmation) {
        this.rootView = rootView;
        this.explanations = explanations;
        this.multiPlayerSelectorContainer = multiPlayerSelectorContainer;
        this.noMoreAskForDeadPlayersConfirmation = noMoreAskForDeadPlayersConfirmation;
    }

    @NonNull
    public static CustomDeadPlayersConfirmationBinding bind(@NonNull View rootView) {
        // Lookups run explanations, then the selector container, then the checkbox. A null from
        // any of them skips the rest and jumps to the throw, with id naming that view.
        int id;
        missingId:
        {
            id = R.id.explanations;
            AppCompatTextView explanations = ViewBindings.findChildViewById(rootView, id);
            if (explanations == null) {
                break missingId;
            }

            id = R.id.multi_player_selector_container;
            FrameLayout multiPlayerSelectorContainer = ViewBindings.findChildViewById(rootView, id);
            if (multiPlayerSelectorContainer == null) {
                break missingId;
            }

            id = R.id.no_more_ask_for_dead_players_confirmation;
            AppCompatCheckBox noMoreAskForDeadPlayersConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (noMoreAskForDeadPlayersConfirmation == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so no field can hold null.
            return new CustomDeadPlayersConfirmationBinding(rootView, explanations,
                    multiPlayerSelectorContainer, noMoreAskForDeadPlayersConfirmation);
        }
        // getResourceName maps the int ID to its package:type/entry name, so the message ends in
        // id/explanations when that text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomDeadPlayersConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        // The annotation is only a hint, so this explicit check makes a null parent fail at once
        // with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the views to it.
        inflater.inflate(R.layout.custom_dead_players_confirmation, parent);
        // bind searches every child of parent in order. A parent that already holds a view with
        // one of these IDs ahead of the new ones yields that older view.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
