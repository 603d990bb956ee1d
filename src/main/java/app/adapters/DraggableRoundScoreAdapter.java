/*
 * PlayerSelectionAdapter variant whose rows use the tarot player update cell. Construction, data
 * and binding come from the parent, and only view creation is replaced.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.CellTarotPlayerUpdateBinding;
import app.dragdrop.DragStartListener;
import app.ui.gameviews.TarotPlayerRowViewHolder;

public final class DraggableRoundScoreAdapter extends PlayerSelectionAdapter {
    public DraggableRoundScoreAdapter(Context context, DragStartListener startDragListener) {
        super(context, startDragListener);
    }

    @Override
    public TarotPlayerRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellTarotPlayerUpdateBinding binding = CellTarotPlayerUpdateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The selection listener is read each time a holder is created, so each row keeps the
        // listener returned at that moment.
        return new TarotPlayerRowViewHolder(binding, this.getPlayerSelectionListener());
    }
}
