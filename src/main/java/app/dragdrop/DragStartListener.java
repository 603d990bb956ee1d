/*
 * Receives requests to start dragging a given view holder.
 */
package app.dragdrop;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
