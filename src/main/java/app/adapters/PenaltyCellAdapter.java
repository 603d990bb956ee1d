/*
 * BaseAdapter that shows each int of a fixed-size array as a PenaltyCell. A recycled view is
 * reused when it is already a PenaltyCell.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.weltanex.belotescore.ui.custom.penalty.PenaltyCell;

public final class PenaltyCellAdapter extends BaseAdapter {
    private final Context context;
    private final int[] values;

    @Override
    public Integer getItem(int position) {
        // Boxes the int. A position outside the array throws ArrayIndexOutOfBoundsException.
        return this.values[position];
    }

    public final int[] getValues() {
        return this.values;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return (long)position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PenaltyCell cell;
        // A null recycled view, or one of another type, is dropped and replaced by a new cell.
        if (view instanceof PenaltyCell) {
            cell = (PenaltyCell)view;
        } else {
            cell = null;
        }

        if (cell == null) {
            cell = new PenaltyCell(this.context);
        }

        // The penalty is set on every call, so a reused cell never keeps its previous value.
        cell.setPenalty(this.getItem(position));
        return cell;
    }

    @Override
    public int getCount() {
        return this.values.length;
    }

    public PenaltyCellAdapter(Context context, int[] values) {
        this.context = context;
        this.values = values;
    }

}
