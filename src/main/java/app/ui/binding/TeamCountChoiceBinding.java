/*
 * Gives typed access to a form part with two recycler views, a switch and a layout, all found
 * under one root. inflate adds the layout's views into the caller's parent and binds against that
 * parent, and bind can also be called on an existing view tree. The binding is built only when all
 * four views are found. Otherwise a NullPointerException names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class TeamCountChoiceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat deadPlayersLayout;

    @NonNull
    public final SwitchCompat deadSwitch;

    @NonNull
    public final RecyclerView teamCountChoiceRecyclerView;

    @NonNull
    public final RecyclerView teamDeadCountChoiceRecyclerView;

    private TeamCountChoiceBinding(@NonNull View rootView,
            @NonNull LinearLayoutCompat deadPlayersLayout, @NonNull SwitchCompat deadSwitch,
            @NonNull RecyclerView teamCountChoiceRecyclerView,
            @NonNull RecyclerView teamDeadCountChoiceRecyclerView) {
        this.rootView = rootView;
        this.deadPlayersLayout = deadPlayersLayout;
        this.deadSwitch = deadSwitch;
        this.teamCountChoiceRecyclerView = teamCountChoiceRecyclerView;
        this.teamDeadCountChoiceRecyclerView = teamDeadCountChoiceRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TeamCountChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, because @NonNull alone is not checked at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views go straight into parent, so bind works on parent and the inflater's result is
        // ignored.
        inflater.inflate(R.layout.custom_form_team_count_choice, parent);
        return bind(parent);
    }

    @NonNull
    public static TeamCountChoiceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, with id left at that lookup. Example: if dead_switch is
        // missing, only dead_players_layout has been found, and the error names dead_switch.
        missingId: {
            id = R.id.dead_players_layout;
            LinearLayoutCompat deadPlayersLayout = ViewBindings.findChildViewById(rootView, id);
            if (deadPlayersLayout == null) {
                break missingId;
            }

            id = R.id.dead_switch;
            SwitchCompat deadSwitch = ViewBindings.findChildViewById(rootView, id);
            if (deadSwitch == null) {
                break missingId;
            }

            id = R.id.team_count_choice_recycler_view;
            RecyclerView teamCountChoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (teamCountChoiceRecyclerView == null) {
                break missingId;
            }

            id = R.id.team_dead_count_choice_recycler_view;
            RecyclerView teamDeadCountChoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (teamDeadCountChoiceRecyclerView == null) {
                break missingId;
            }

            return new TeamCountChoiceBinding(rootView, deadPlayersLayout, deadSwitch,
                    teamCountChoiceRecyclerView, teamDeadCountChoiceRecyclerView);
        }
        // Resolves the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
