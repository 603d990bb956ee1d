/*
 * Backs a reorderable RecyclerView list: a ReorderCallback reports drag moves and drag start and
 * end to this adapter, which reorders the item list in place and tints the dragged row while it
 * moves.
 */
package app.dragdrop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import net.weltanex.tarotscore.R;

import app.util2.ViewKt;

public abstract class BasePlayerAdapter extends RecyclerView.Adapter implements ReorderCallback.ReorderListener {

    /**
     * Null until setItems is called; the list reference is kept as given, so reorders show up in
     * the caller's list.
     */
    private List items;
    private final Context context;

    public BasePlayerAdapter(Context context) {
        super();
        this.context = context;
    }

    public final List getPlayerInputs() {
        return this.items;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        if (items == null) {
            return;
        }
        // Moves one item by successive adjacent swaps, shifting the items in between by one; e.g.
        // [A,B,C,D] from 1 to 3 swaps (1,2) then (2,3), giving [A,C,D,B].
        if (fromPosition < toPosition) {
            int i = fromPosition;
            while (i < toPosition) {
                Collections.swap(items, i, i + 1);
                ++i;
            }
        } else {
            int i = fromPosition;
            while (i > toPosition) {
                Collections.swap(items, i, i - 1);
                --i;
            }
        }
        // Sent after the list is changed so the RecyclerView animation matches the data.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowDragStarted(PlayerViewHolder myDraggableViewHolder) {
        ViewKt.setBackgroundColorRes(myDraggableViewHolder.getRowView(), R.color.colorSurfaceVariant);
    }

    @Override
    public void onRowDragFinished(PlayerViewHolder myDraggableViewHolder) {
        ViewKt.setBackgroundColorRes(myDraggableViewHolder.getRowView(), android.R.color.transparent);
    }

    public abstract static class PlayerViewHolder extends RecyclerView.ViewHolder {
        private View rowView;

        public PlayerViewHolder(View rowView) {
            super(rowView);
            this.rowView = rowView;
        }

        public final View getRowView() {
            return rowView;
        }

        public abstract View getAnchorView();

        public abstract void bindItem(Object item);
    }
}
