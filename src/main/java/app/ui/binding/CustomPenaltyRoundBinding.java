/*
 * Collects thirty child views into typed fields: a name text, a PenaltySpinner and a score text
 * for each of ten player slots. inflate puts the custom_penalty_round layout into a parent the
 * caller must supply, then passes that same parent to bind. bind can also be called by itself on
 * any view that already holds those children. It resolves every id in a fixed order, stops at the
 * first one it cannot find and reports that id by its resource name, so the private constructor
 * runs only when all thirty views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.belotescore.ui.custom.penalty.PenaltySpinner;
import net.weltanex.tarotscore.R;

/**
 * Final and built only through bind, so every instance holds thirty non-null children plus the
 * view they were found under.
 */
public final class CustomPenaltyRoundBinding implements ViewBinding {
    /**
     * The view that bind searched. After inflate this is the caller's parent rather than a view
     * created from the layout, because the two-argument inflate adds the layout's contents to that
     * parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Each player number N has three fields: a name text (id player_N), a PenaltySpinner
     * (player_N_penalty_spinner) and a score text (player_N_score). Slot 10 comes right after slot
     * 1's name because the declaration order matches the ids' sort order, where "player_10" comes
     * before "player_1_".
     */
    @NonNull
    public final AppCompatTextView player1Name;

    @NonNull
    public final AppCompatTextView player10Name;

    @NonNull
    public final PenaltySpinner player10PenaltySpinner;

    @NonNull
    public final AppCompatTextView player10Score;

    @NonNull
    public final PenaltySpinner player1PenaltySpinner;

    @NonNull
    public final AppCompatTextView player1Score;

    @NonNull
    public final AppCompatTextView player2Name;

    @NonNull
    public final PenaltySpinner player2PenaltySpinner;

    @NonNull
    public final AppCompatTextView player2Score;

    @NonNull
    public final AppCompatTextView player3Name;

    @NonNull
    public final PenaltySpinner player3PenaltySpinner;

    @NonNull
    public final AppCompatTextView player3Score;

    @NonNull
    public final AppCompatTextView player4Name;

    @NonNull
    public final PenaltySpinner player4PenaltySpinner;

    @NonNull
    public final AppCompatTextView player4Score;

    @NonNull
    public final AppCompatTextView player5Name;

    @NonNull
    public final PenaltySpinner player5PenaltySpinner;

    @NonNull
    public final AppCompatTextView player5Score;

    @NonNull
    public final AppCompatTextView player6Name;

    @NonNull
    public final PenaltySpinner player6PenaltySpinner;

    @NonNull
    public final AppCompatTextView player6Score;

    @NonNull
    public final AppCompatTextView player7Name;

    @NonNull
    public final PenaltySpinner player7PenaltySpinner;

    @NonNull
    public final AppCompatTextView player7Score;

    @NonNull
    public final AppCompatTextView player8Name;

    @NonNull
    public final PenaltySpinner player8PenaltySpinner;

    @NonNull
    public final AppCompatTextView player8Score;

    @NonNull
    public final AppCompatTextView player9Name;

    @NonNull
    public final PenaltySpinner player9PenaltySpinner;

    @NonNull
    public final AppCompatTextView player9Score;

    /**
     * Only bind calls this, passing arguments in parameter order. Most parameters share a type
     * with a neighbour, so two swapped arguments would still compile but would point one player's
     * field at another slot's view. It stores references only and checks nothing.
     */
    private CustomPenaltyRoundBinding(@NonNull View rootView, @NonNull AppCompatTextView player1Name,
            @NonNull AppCompatTextView player10Name, @NonNull PenaltySpinner player10PenaltySpinner,
            @NonNull AppCompatTextView player10Score, @NonNull PenaltySpinner player1PenaltySpinner,
            @NonNull AppCompatTextView player1Score, @NonNull AppCompatTextView player2Name,
            @NonNull PenaltySpinner player2PenaltySpinner, @NonNull AppCompatTextView player2Score,
            @NonNull AppCompatTextView player3Name, @NonNull PenaltySpinner player3PenaltySpinner,
            @NonNull AppCompatTextView player3Score, @NonNull AppCompatTextView player4Name,
            @NonNull PenaltySpinner player4PenaltySpinner, @NonNull AppCompatTextView player4Score,
            @NonNull AppCompatTextView player5Name, @NonNull PenaltySpinner player5PenaltySpinner,
            @NonNull AppCompatTextView player5Score, @NonNull AppCompatTextView player6Name,
            @NonNull PenaltySpinner player6PenaltySpinner, @NonNull AppCompatTextView player6Score,
            @NonNull AppCompatTextView player7Name, @NonNull PenaltySpinner player7PenaltySpinner,
            @NonNull AppCompatTextView player7Score, @NonNull AppCompatTextView player8Name,
            @NonNull PenaltySpinner player8PenaltySpinner, @NonNull AppCompatTextView player8Score,
            @NonNull AppCompatTextView player9Name, @NonNull PenaltySpinner player9PenaltySpinner,
            @NonNull AppCompatTextView player9Score) {
        this.rootView = rootView;
        this.player1Name = player1Name;
        this.player10Name = player10Name;
        this.player10PenaltySpinner = player10PenaltySpinner;
        this.player10Score = player10Score;
        this.player1PenaltySpinner = player1PenaltySpinner;
        this.player1Score = player1Score;
        this.player2Name = player2Name;
        this.player2PenaltySpinner = player2PenaltySpinner;
        this.player2Score = player2Score;
        this.player3Name = player3Name;
        this.player3PenaltySpinner = player3PenaltySpinner;
        this.player3Score = player3Score;
        this.player4Name = player4Name;
        this.player4PenaltySpinner = player4PenaltySpinner;
        this.player4Score = player4Score;
        this.player5Name = player5Name;
        this.player5PenaltySpinner = player5PenaltySpinner;
        this.player5Score = player5Score;
        this.player6Name = player6Name;
        this.player6PenaltySpinner = player6PenaltySpinner;
        this.player6Score = player6Score;
        this.player7Name = player7Name;
        this.player7PenaltySpinner = player7PenaltySpinner;
        this.player7Score = player7Score;
        this.player8Name = player8Name;
        this.player8PenaltySpinner = player8PenaltySpinner;
        this.player8Score = player8Score;
        this.player9Name = player9Name;
        this.player9PenaltySpinner = player9PenaltySpinner;
        this.player9Score = player9Score;
    }

    /**
     * When the binding came from inflate, this returns the caller's parent. Removing getRoot()
     * from the hierarchy therefore removes that parent, not just this layout's views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes no attach flag, unlike the three-argument form. The layout always goes into parent, so
     * a parent is mandatory and it becomes the binding's root.
     */
    @NonNull
    public static CustomPenaltyRoundBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time. This check makes a null parent fail with the
        // message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent and returns parent, so the result
        // is not kept. Calling this twice on one parent adds a second copy, and bind then resolves
        // each id to the first matching view it reaches.
        inflater.inflate(R.layout.custom_penalty_round, parent);
        // Binds against parent so that the lookups cover everything just added to it.
        return bind(parent);
    }

    /**
     * Can be used directly on a hierarchy that already contains the thirty ids. If any id is
     * missing it throws NullPointerException naming the first one, rather than returning a partial
     * binding.
     */
    @NonNull
    public static CustomPenaltyRoundBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when control leaves the block early it still holds the id
        // that failed, and the error message reports that id.
        int id;
        // The labeled block acts as an early exit. Each failed lookup breaks out to the error path
        // below, and only a pass through all thirty lookups reaches the return inside the block.
        missingId: {
            id = R.id.player_1;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no view has the id. The result is cast to the declared type, so a
            // view with the right id but the wrong class throws ClassCastException here instead of
            // breaking out.
            AppCompatTextView player1Name = ViewBindings.findChildViewById(rootView, id);
            if (player1Name == null) {
                break missingId;
            }

            // Lookups follow the constructor's parameter order: slot 1's name, then all of slot
            // 10, then the rest of slot 1, then slots 2 to 9. For example, if both player_10_score
            // and player_2 are absent, the error names player_10_score because it is checked
            // first.
            id = R.id.player_10;
            AppCompatTextView player10Name = ViewBindings.findChildViewById(rootView, id);
            if (player10Name == null) {
                break missingId;
            }

            id = R.id.player_10_penalty_spinner;
            PenaltySpinner player10PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player10PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_10_score;
            AppCompatTextView player10Score = ViewBindings.findChildViewById(rootView, id);
            if (player10Score == null) {
                break missingId;
            }

            id = R.id.player_1_penalty_spinner;
            PenaltySpinner player1PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player1PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_1_score;
            AppCompatTextView player1Score = ViewBindings.findChildViewById(rootView, id);
            if (player1Score == null) {
                break missingId;
            }

            id = R.id.player_2;
            AppCompatTextView player2Name = ViewBindings.findChildViewById(rootView, id);
            if (player2Name == null) {
                break missingId;
            }

            id = R.id.player_2_penalty_spinner;
            PenaltySpinner player2PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player2PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_2_score;
            AppCompatTextView player2Score = ViewBindings.findChildViewById(rootView, id);
            if (player2Score == null) {
                break missingId;
            }

            id = R.id.player_3;
            AppCompatTextView player3Name = ViewBindings.findChildViewById(rootView, id);
            if (player3Name == null) {
                break missingId;
            }

            id = R.id.player_3_penalty_spinner;
            PenaltySpinner player3PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player3PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_3_score;
            AppCompatTextView player3Score = ViewBindings.findChildViewById(rootView, id);
            if (player3Score == null) {
                break missingId;
            }

            id = R.id.player_4;
            AppCompatTextView player4Name = ViewBindings.findChildViewById(rootView, id);
            if (player4Name == null) {
                break missingId;
            }

            id = R.id.player_4_penalty_spinner;
            PenaltySpinner player4PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player4PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_4_score;
            AppCompatTextView player4Score = ViewBindings.findChildViewById(rootView, id);
            if (player4Score == null) {
                break missingId;
            }

            id = R.id.player_5;
            AppCompatTextView player5Name = ViewBindings.findChildViewById(rootView, id);
            if (player5Name == null) {
                break missingId;
            }

            id = R.id.player_5_penalty_spinner;
            PenaltySpinner player5PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player5PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_5_score;
            AppCompatTextView player5Score = ViewBindings.findChildViewById(rootView, id);
            if (player5Score == null) {
                break missingId;
            }

            id = R.id.player_6;
            AppCompatTextView player6Name = ViewBindings.findChildViewById(rootView, id);
            if (player6Name == null) {
                break missingId;
            }

            id = R.id.player_6_penalty_spinner;
            PenaltySpinner player6PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player6PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_6_score;
            AppCompatTextView player6Score = ViewBindings.findChildViewById(rootView, id);
            if (player6Score == null) {
                break missingId;
            }

            id = R.id.player_7;
            AppCompatTextView player7Name = ViewBindings.findChildViewById(rootView, id);
            if (player7Name == null) {
                break missingId;
            }

            id = R.id.player_7_penalty_spinner;
            PenaltySpinner player7PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player7PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_7_score;
            AppCompatTextView player7Score = ViewBindings.findChildViewById(rootView, id);
            if (player7Score == null) {
                break missingId;
            }

            id = R.id.player_8;
            AppCompatTextView player8Name = ViewBindings.findChildViewById(rootView, id);
            if (player8Name == null) {
                break missingId;
            }

            id = R.id.player_8_penalty_spinner;
            PenaltySpinner player8PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player8PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_8_score;
            AppCompatTextView player8Score = ViewBindings.findChildViewById(rootView, id);
            if (player8Score == null) {
                break missingId;
            }

            id = R.id.player_9;
            AppCompatTextView player9Name = ViewBindings.findChildViewById(rootView, id);
            if (player9Name == null) {
                break missingId;
            }

            id = R.id.player_9_penalty_spinner;
            PenaltySpinner player9PenaltySpinner = ViewBindings.findChildViewById(rootView, id);
            if (player9PenaltySpinner == null) {
                break missingId;
            }

            id = R.id.player_9_score;
            AppCompatTextView player9Score = ViewBindings.findChildViewById(rootView, id);
            if (player9Score == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so each @NonNull field really is
            // non-null.
            return new CustomPenaltyRoundBinding(rootView, player1Name, player10Name,
                    player10PenaltySpinner, player10Score, player1PenaltySpinner, player1Score,
                    player2Name, player2PenaltySpinner, player2Score, player3Name,
                    player3PenaltySpinner, player3Score, player4Name, player4PenaltySpinner,
                    player4Score, player5Name, player5PenaltySpinner, player5Score, player6Name,
                    player6PenaltySpinner, player6Score, player7Name, player7PenaltySpinner,
                    player7Score, player8Name, player8PenaltySpinner, player8Score, player9Name,
                    player9PenaltySpinner, player9Score);
        }
        // getResourceName turns the numeric id into its package:type/entry form, for example one
        // ending in id/player_10_score, so the message is readable without looking up the number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a hierarchy that lacks a required child. Nothing is constructed and the caller
        // gets no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
