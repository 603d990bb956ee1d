/*
 * Binds a recent-room cell: a MaterialCardView root holding a history row, a RecyclerView of
 * players and a text showing how long the room has been running. inflate builds the cell detached,
 * optionally adds it to the parent and binds its root. bind checks the three children in order and
 * throws, naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class RecentRoomCellBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final LinearLayoutCompat historyCell;

    public final RecyclerView players;

    public final AppCompatTextView startedSince;

    private RecentRoomCellBinding(MaterialCardView rootView, LinearLayoutCompat historyCell,
            RecyclerView players, AppCompatTextView startedSince) {
        this.rootView = rootView;
        this.historyCell = historyCell;
        this.players = players;
        this.startedSince = startedSince;
    }

    public static RecentRoomCellBinding bind(View view) {
        int id;
        id = R.id.history_cell;
        LinearLayoutCompat historyCell = ViewBindings.findChildViewById(view, id);
        if (historyCell != null) {
            id = R.id.players;
            RecyclerView players = ViewBindings.findChildViewById(view, id);
            if (players != null) {
                id = R.id.started_since;
                AppCompatTextView startedSince = ViewBindings.findChildViewById(view, id);
                if (startedSince != null) {
                    // Casting to MaterialCardView means bind works only on the cell's root card;
                    // any other view throws ClassCastException.
                    return new RecentRoomCellBinding((MaterialCardView) view, historyCell, players, startedSince);
                }
            }
        }
        // Reached only after a null lookup, so id is the missing child's ID; for example, with no
        // players list it reads players.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecentRoomCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach false keeps the card as the returned root so bind gets the card itself. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.cell_recent_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecentRoomCellBinding.bind(root);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
