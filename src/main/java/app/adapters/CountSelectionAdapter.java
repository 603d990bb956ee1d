/*
 * Adapter that inflates one team-count choice cell per row. Every new CountChoiceViewHolder
 * receives the same listener, callback and selections list references given to the constructor.
 * Binding is inherited from BaseListAdapter, so rows appear only after setItems supplies items.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.CellTeamCountChoiceBinding;
import app.ui.gameviews.CountChoiceViewHolder;

import form.FormValidatorListener;

import java.util.List;

public final class CountSelectionAdapter extends BaseListAdapter {
    private final kotlin.jvm.functions.Function2 countChoiceCallback;
    private final List countSelections;
    private FormValidatorListener selectionListener;

    @Override
    public CountChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        CellTeamCountChoiceBinding binding = CellTeamCountChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        FormValidatorListener selectionListener = this.selectionListener;
        kotlin.jvm.functions.Function2 countChoiceCallback = this.countChoiceCallback;
        List countSelections = this.countSelections;
        // The holders share these objects rather than copies, so a change to countSelections is
        // seen by every row.
        return new CountChoiceViewHolder(binding, selectionListener, countChoiceCallback, countSelections);
    }

    public CountSelectionAdapter(List countSelections, kotlin.jvm.functions.Function2 countChoiceCallBack, FormValidatorListener selectionListener) {
        this.countSelections = countSelections;
        this.countChoiceCallback = countChoiceCallBack;
        this.selectionListener = selectionListener;
    }
}
