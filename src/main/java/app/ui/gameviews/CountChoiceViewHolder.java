/*
 * Shows one PlayerState's seat number on a selection button and reports a choice when the button
 * is tapped. bindSelection stores the state and sets the button's text, selected look and
 * visibility from it. A tap writes selection flags into the shared playerStates list, marks the
 * form valid, and passes the bound seat to the callback. The tap does not change this button's own
 * selected look; only the list entries change until rows are bound again.
 */
package app.ui.gameviews;

import android.view.View;

import app.ui.binding.CellTeamCountChoiceBinding;

import form.FormValidatorListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;

import app.tarot.PlayerState;

public class CountChoiceViewHolder extends BaseItemViewHolder {
    private final CellTeamCountChoiceBinding binding;
    private PlayerState selectedItem;

    public CountChoiceViewHolder(CellTeamCountChoiceBinding binding, FormValidatorListener formValidatorListener, final Function2<? super Integer, ? super Boolean, Unit> countChoiceCallBack, final List<PlayerState> playerStates) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(countChoiceCallBack, "countChoiceCallBack");
        SelectionButton button = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(button, "getRoot(...)");
        this.binding = binding;
        // The lambda reads holder.selectedItem at tap time, so it acts on the most recently bound
        // state rather than the one present at construction.
        binding.button.setOnClickListener(view -> CountChoiceViewHolder.onChoiceClicked(playerStates, formValidatorListener, countChoiceCallBack, CountChoiceViewHolder.this, view));
    }

    private static final void onChoiceClicked(List<PlayerState> playerStates, FormValidatorListener formValidatorListener, Function2<? super Integer, ? super Boolean, Unit> countChoiceCallBack, CountChoiceViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(countChoiceCallBack, "$countChoiceCallBack");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        if (playerStates != null) {
            for (PlayerState playerState : playerStates) {
                PlayerState selected = holder.selectedItem;
                // Matching is by seat, not identity, so every entry sharing the bound seat is
                // selected; with nothing bound yet, every entry is cleared.
                playerState.setSelected(selected != null && playerState.getSeat() == selected.getSeat());
            }
        }
        if (formValidatorListener != null) {
            formValidatorListener.onValidityChanged(true);
        }
        // Seat 0 is reported when no item has been bound; the second callback argument is always
        // false from this path.
        int n = 0;
        PlayerState current = holder.selectedItem;
        if (current != null) {
            n = current.getSeat();
        }
        countChoiceCallBack.invoke(n, false);
    }

    @Override
    public void bindItem(Object data) {
        bindSelection((PlayerState) data);
    }

    public void bindSelection(PlayerState item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.selectedItem = item;
        this.binding.button.setText(String.valueOf(item.getSeat()));
        this.binding.button.setSelected(item.isSelected());
        // The button is shown only for locked states; any other state hides it with GONE, so it
        // takes no space in the list.
        this.binding.button.setVisibility(item.isLocked() ? View.VISIBLE : View.GONE);
    }
}
