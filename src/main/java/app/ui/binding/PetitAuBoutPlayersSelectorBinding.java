/*
 * Binds a selector with a title, a button container and ten TwoLinesSelectionButton views, one per
 * player slot. inflate adds custom_petit_au_bout_players_selector straight into the required
 * parent and binds against that parent. bind can also be called on any view that already holds the
 * twelve ids. Lookups run in a fixed order and the first absent id throws a NullPointerException
 * naming it, so an instance exists only when all twelve children were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.ui.custom.button.TwoLinesSelectionButton;
import net.weltanex.tarotscore.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PetitAuBoutPlayersSelectorBinding implements ViewBinding {
    /**
     * The view bind searched. After inflate this is the caller's parent, not a view created from
     * the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * bind checks only that each id resolves somewhere under the root, not that the selection
     * buttons sit inside this container.
     */
    @NonNull
    public final LinearLayoutCompat buttonContainer;

    /**
     * Declared and looked up right after buttonContainer and before slot 1, matching the ids' sort
     * order, where player_10_selection comes before player_1_selection.
     */
    @NonNull
    public final TwoLinesSelectionButton player10Selection;

    @NonNull
    public final TwoLinesSelectionButton player1Selection;

    @NonNull
    public final TwoLinesSelectionButton player2Selection;

    @NonNull
    public final TwoLinesSelectionButton player3Selection;

    @NonNull
    public final TwoLinesSelectionButton player4Selection;

    @NonNull
    public final TwoLinesSelectionButton player5Selection;

    @NonNull
    public final TwoLinesSelectionButton player6Selection;

    @NonNull
    public final TwoLinesSelectionButton player7Selection;

    @NonNull
    public final TwoLinesSelectionButton player8Selection;

    @NonNull
    public final TwoLinesSelectionButton player9Selection;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Called only from bind, with arguments in parameter order. Ten parameters share the
     * TwoLinesSelectionButton type, so a swapped pair would compile yet point one player's field
     * at another slot's button.
     */
    private PetitAuBoutPlayersSelectorBinding(@NonNull View rootView,
            @NonNull LinearLayoutCompat buttonContainer,
            @NonNull TwoLinesSelectionButton player10Selection,
            @NonNull TwoLinesSelectionButton player1Selection,
            @NonNull TwoLinesSelectionButton player2Selection,
            @NonNull TwoLinesSelectionButton player3Selection,
            @NonNull TwoLinesSelectionButton player4Selection,
            @NonNull TwoLinesSelectionButton player5Selection,
            @NonNull TwoLinesSelectionButton player6Selection,
            @NonNull TwoLinesSelectionButton player7Selection,
            @NonNull TwoLinesSelectionButton player8Selection,
            @NonNull TwoLinesSelectionButton player9Selection,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.player10Selection = player10Selection;
        this.player1Selection = player1Selection;
        this.player2Selection = player2Selection;
        this.player3Selection = player3Selection;
        this.player4Selection = player4Selection;
        this.player5Selection = player5Selection;
        this.player6Selection = player6Selection;
        this.player7Selection = player7Selection;
        this.player8Selection = player8Selection;
        this.player9Selection = player9Selection;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes no attach flag. The layout always goes into parent, which is therefore required and
     * becomes the binding's root.
     */
    @NonNull
    public static PetitAuBoutPlayersSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so this run-time check makes a null parent fail with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The result is not kept because the two-argument inflate returns parent once the layout
        // is attached to it. Inflating twice into one parent leaves duplicate ids, and bind
        // resolves each one to the first match it reaches.
        inflater.inflate(R.layout.custom_petit_au_bout_players_selector, parent);
        return bind(parent);
    }

    @NonNull
    public static PetitAuBoutPlayersSelectorBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so that after a break the error below names that exact
        // id.
        int id;
        missingId: {
            id = R.id.button_container;
            LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.player_10_selection;
            TwoLinesSelectionButton player10Selection = ViewBindings.findChildViewById(rootView, id);
            if (player10Selection == null) {
                break missingId;
            }

            id = R.id.player_1_selection;
            TwoLinesSelectionButton player1Selection = ViewBindings.findChildViewById(rootView, id);
            if (player1Selection == null) {
                break missingId;
            }

            id = R.id.player_2_selection;
            TwoLinesSelectionButton player2Selection = ViewBindings.findChildViewById(rootView, id);
            if (player2Selection == null) {
                break missingId;
            }

            id = R.id.player_3_selection;
            TwoLinesSelectionButton player3Selection = ViewBindings.findChildViewById(rootView, id);
            if (player3Selection == null) {
                break missingId;
            }

            id = R.id.player_4_selection;
            TwoLinesSelectionButton player4Selection = ViewBindings.findChildViewById(rootView, id);
            if (player4Selection == null) {
                break missingId;
            }

            id = R.id.player_5_selection;
            TwoLinesSelectionButton player5Selection = ViewBindings.findChildViewById(rootView, id);
            if (player5Selection == null) {
                break missingId;
            }

            id = R.id.player_6_selection;
            TwoLinesSelectionButton player6Selection = ViewBindings.findChildViewById(rootView, id);
            if (player6Selection == null) {
                break missingId;
            }

            id = R.id.player_7_selection;
            TwoLinesSelectionButton player7Selection = ViewBindings.findChildViewById(rootView, id);
            if (player7Selection == null) {
                break missingId;
            }

            id = R.id.player_8_selection;
            TwoLinesSelectionButton player8Selection = ViewBindings.findChildViewById(rootView, id);
            if (player8Selection == null) {
                break missingId;
            }

            id = R.id.player_9_selection;
            TwoLinesSelectionButton player9Selection = ViewBindings.findChildViewById(rootView, id);
            if (player9Selection == null) {
                break missingId;
            }

            // Checked last, so a missing title is reported only when the container and every
            // button were found. For example, with both title and player_5_selection absent, the
            // message names player_5_selection.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PetitAuBoutPlayersSelectorBinding(rootView, buttonContainer,
                    player10Selection, player1Selection, player2Selection, player3Selection,
                    player4Selection, player5Selection, player6Selection, player7Selection,
                    player8Selection, player9Selection, title);
        }
        // getResourceName turns the failing id into its package:type/entry form, which goes into
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
