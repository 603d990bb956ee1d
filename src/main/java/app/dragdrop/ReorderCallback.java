package app.dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drives drag-to-reorder for player rows by forwarding drag start, each move and drag end to the
 * listener.
 */
public final class ReorderCallback extends ItemTouchHelper.Callback {

    private final ReorderListener mAdapter;

    public ReorderCallback(ReorderListener mAdapter) {
        super();
        this.mAdapter = mAdapter;
    }

    /**
     * Called when a view becomes active through user interaction such as dragging.
     *
     * @param viewHolder The active ViewHolder, may be null.
     * @param actionState The current action state.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The row is marked only for non-idle states, since on idle the viewHolder may be null.
        // The end of a drag is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // The instanceof check also filters out a null viewHolder and holders of other types.
            if (viewHolder instanceof BasePlayerAdapter.PlayerViewHolder) {
                mAdapter.onRowDragStarted((BasePlayerAdapter.PlayerViewHolder) viewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * Called when the user interaction with an element is over and its animation has completed.
     *
     * @param recyclerView The RecyclerView which is controlled by the ItemTouchHelper.
     * @param viewHolder The View that was interacted with by the user.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Super resets the helper's own view state first, and the listener then restores the row
        // background.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof BasePlayerAdapter.PlayerViewHolder) {
            mAdapter.onRowDragFinished((BasePlayerAdapter.PlayerViewHolder) viewHolder);
        }
    }

    /**
     * Only vertical dragging is allowed, swiping is disabled.
     *
     * @param recyclerView The RecyclerView which is controlled by the ItemTouchHelper.
     * @param viewHolder The ViewHolder under the user's control.
     * @return The movement and swipe flags for the current ViewHolder.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Dragging is not started by a long press.
     *
     * @return false
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Since a long press starts nothing, a drag has to be started explicitly through
        // ItemTouchHelper.startDrag, for example from a drag handle.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    /**
     * Called when the dragged item should be moved from its old position to the position of the target.
     *
     * @param recyclerView The RecyclerView to which the ItemTouchHelper is attached.
     * @param viewHolder The ViewHolder which is being dragged by the user.
     * @param target The ViewHolder over which the active item is being dragged.
     * @return true, the item is always moved.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // This is called once for each target crossed, so a long drag arrives as a series of short
        // moves. Returning true tells the helper the adapter has already moved the item.
        mAdapter.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * The adapter implements this to receive list moves and row highlight events.
     */
    public interface ReorderListener {

        void onItemMoved(int fromPosition, int toPosition);

        /**
         * Called when a row starts being dragged.
         */
        void onRowDragStarted(BasePlayerAdapter.PlayerViewHolder myDraggableViewHolder);

        /**
         * Called when the drag of a row is over.
         */
        void onRowDragFinished(BasePlayerAdapter.PlayerViewHolder myDraggableViewHolder);
    }
}
