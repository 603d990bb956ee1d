/*
 * Binds the player-configuration layout shown when a game is updated: a dealer icon and label, a
 * dead-players icon and label, two explanation rows and a RecyclerView of players. inflate adds
 * the layout's views straight into a caller-supplied parent and then binds that parent, so the
 * parent becomes the root. bind can also be called on an existing view that already holds these
 * children. Both paths end in bind, which returns an instance only when every required child is
 * found and throws otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class CustomUpdateGamePlayersBinding implements ViewBinding {
    /**
     * The view whose children were looked up. After inflate this is the parent that was passed in,
     * not a view created from the layout.
     */
    private final View rootView;

    public final AppCompatImageView cardsDealerIcon;

    public final AppCompatTextView cardsDealerLabel;

    public final AppCompatImageView deadPlayersIcon;

    public final AppCompatTextView deadPlayersLabel;

    public final LinearLayoutCompat explanationsLine1;

    public final LinearLayoutCompat explanationsLine2;

    public final RecyclerView tarotPlayersRecyclerView;

    /**
     * Private so that instances come only from bind, which has already checked that each view
     * argument is non-null.
     */
    private CustomUpdateGamePlayersBinding(View rootView,
            AppCompatImageView cardsDealerIcon, AppCompatTextView cardsDealerLabel,
            AppCompatImageView deadPlayersIcon, AppCompatTextView deadPlayersLabel,
            LinearLayoutCompat explanationsLine1, LinearLayoutCompat explanationsLine2,
            RecyclerView tarotPlayersRecyclerView) {
        this.rootView = rootView;
        this.cardsDealerIcon = cardsDealerIcon;
        this.cardsDealerLabel = cardsDealerLabel;
        this.deadPlayersIcon = deadPlayersIcon;
        this.deadPlayersLabel = deadPlayersLabel;
        this.explanationsLine1 = explanationsLine1;
        this.explanationsLine2 = explanationsLine2;
        this.tarotPlayersRecyclerView = tarotPlayersRecyclerView;
    }

    public static CustomUpdateGamePlayersBinding bind(View view) {
        // Holds the ID being looked up at each step. When a lookup fails, control falls through to
        // the throw with id still naming the first missing child. For example, if the dealer label
        // is absent, id is still cards_dealer_label and the later lookups never run.
        int id;
        id = R.id.cards_dealer_icon;
        AppCompatImageView cardsDealerIcon = ViewBindings.findChildViewById(view, id);
        if (cardsDealerIcon != null) {
            id = R.id.cards_dealer_label;
            AppCompatTextView cardsDealerLabel = ViewBindings.findChildViewById(view, id);
            if (cardsDealerLabel != null) {
                id = R.id.dead_players_icon;
                AppCompatImageView deadPlayersIcon = ViewBindings.findChildViewById(view, id);
                if (deadPlayersIcon != null) {
                    id = R.id.dead_players_label;
                    AppCompatTextView deadPlayersLabel = ViewBindings.findChildViewById(view, id);
                    if (deadPlayersLabel != null) {
                        id = R.id.explanations_line_1;
                        LinearLayoutCompat explanationsLine1 = ViewBindings.findChildViewById(view, id);
                        if (explanationsLine1 != null) {
                            id = R.id.explanations_line_2;
                            LinearLayoutCompat explanationsLine2 = ViewBindings.findChildViewById(view, id);
                            if (explanationsLine2 != null) {
                                id = R.id.tarot_players_recycler_view;
                                RecyclerView tarotPlayersRecyclerView = ViewBindings.findChildViewById(view, id);
                                if (tarotPlayersRecyclerView != null) {
                                    return new CustomUpdateGamePlayersBinding(view, cardsDealerIcon, cardsDealerLabel, deadPlayersIcon, deadPlayersLabel, explanationsLine1, explanationsLine2, tarotPlayersRecyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that ID is put in the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CustomUpdateGamePlayersBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // The layout is inflated into parent and parent itself is then bound, so a null parent
        // cannot work and is rejected up front with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument call attaches the inflated views to parent,
        // which is why parent and not a returned view is bound next.
        inflater.inflate(R.layout.custom_update_game_players_configuration, parent);
        return CustomUpdateGamePlayersBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
