/*
 * A row of four buttons that records how many oudlers, from none to three, were held. The
 * constructor inflates the binding, wraps each button in a SelectionButtonState and hands them,
 * with this view's listener list, to a SelectionGroup that manages selection and enabling.
 * getEOudlerContract reads the answer back from the buttons' selected flags, and getOudlerError
 * turns a missing answer into a form prompt.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.OudlersCountSelectorBinding;

import app.ui.form.FormPrompts;
import app.ui.form.ItemFormChangeListenerOwner;
import app.ui.form.PromptCode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.inject.IndexedViewListener;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;

import app.game.Oudler;

import selection.SelectionButtonState;
import selection.SelectionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OudlersCountSelector extends LinearLayoutCompat implements ItemFormChangeListenerOwner {

    private final OudlersCountSelectorBinding binding;
    /**
     * Initialised before the constructor body runs, so the constructor can pass the list to the
     * SelectionGroup.
     */
    private List itemFormChangeListeners = new ArrayList();
    private final SelectionGroup formController;

    public OudlersCountSelector(Context context) {
        this(context, null, 0);
    }

    public OudlersCountSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OudlersCountSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        OudlersCountSelectorBinding binding = OudlersCountSelectorBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
        // Array order fixes the index used by setSelection: 0 for none, 1 for one, 2 for two and 3
        // for three oudlers.
        SelectionButton[] buttons = new SelectionButton[]{binding.noOudlers, binding.oneOudler, binding.twoOudler, binding.threeOudler};
        Collection list = new ArrayList(buttons.length);
        int count = buttons.length;

        for(int index = 0; index < count; ++index) {
            SelectionButton button = buttons[index];
            Intrinsics.checkNotNull(button);
            list.add(new SelectionButtonState(button, null, 2, null));
        }

        List states = CollectionsKt.toList(list);
        List listeners = this.getItemFormChangeListeners();
        this.formController = new SelectionGroup(states, null, false, 0, listeners, null, true, false, 174, null);
    }


    /**
     * Returns the oudler-count prompt whenever no button is selected; there is no mandatory check.
     */
    public PromptCode getOudlerError() {
        return this.getEOudlerContract() == null ? FormPrompts.getOudlerCountPrompt() : null;
    }

    @Override
    public List<IndexedViewListener> getItemFormChangeListeners() {
        return this.itemFormChangeListeners;
    }

    public void setItemFormChangeListeners(List<IndexedViewListener> listeners) {
        this.itemFormChangeListeners = listeners;
    }

    @Override
    public void addItemFormChangeListener(IndexedViewListener listener) {
        ItemFormChangeListenerOwner.ItemFormChangeListeners.addItemFormChangeListener(this, listener);
    }

    public final void setFormEnabled(boolean enabled) {
        this.formController.setEnabled(enabled);
    }

    /**
     * Checks the buttons from none to three and returns the first one that is selected, or null
     * when none is.
     */
    public final Oudler getEOudlerContract() {
        return this.binding.noOudlers.isSelected() ? Oudler.NO_OUDLERS : (this.binding.oneOudler.isSelected() ? Oudler.ONE_OUDLER : (this.binding.twoOudler.isSelected() ? Oudler.TWO_OUDLERS : (this.binding.threeOudler.isSelected() ? Oudler.THREE_OUDLERS : null)));
    }

    /**
     * performClick sends the choice through the button's click handling rather than setting the
     * selected flag directly; an index with no button does nothing.
     */
    public final void setSelection(int index) {
        // Click the button with the group enabled, then restore the previous state
        boolean enabled = this.formController.isEnabled();
        this.formController.setEnabled(true);
        View button = this.formController.getButton(index);
        if (button != null) {
            button.performClick();
        }

        this.formController.setEnabled(enabled);
    }
}
