/*
 * A vertical group of three buttons that records a slam as declared and won, undeclared and won,
 * or failed. The constructor inflates the binding, wraps the buttons in SelectionButtonState
 * objects and gives them, with this view's listener list, to a SelectionGroup that handles
 * selection and enabling. getESlam reads the outcome from the buttons' selected flags.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.CustomSlamSelectorBinding;

import app.ui.form.ItemFormChangeListenerOwner;
import app.ui.form.PromptCode;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.inject.IndexedViewListener;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;

import app.game.Slam;

import selection.SelectionButtonState;
import selection.SelectionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SlamSelector extends LinearLayoutCompat implements ItemFormChangeListenerOwner {

    /**
     * Created before the constructor body runs, so it is already non-null when the constructor
     * hands it to the SelectionGroup.
     */
    private List itemFormChangeListeners = new ArrayList();

    private final CustomSlamSelectorBinding binding;
    private final SelectionGroup formController;

    public SlamSelector(Context context) {
        this(context, null, 0);
    }

    public SlamSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlamSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomSlamSelectorBinding binding = CustomSlamSelectorBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;
        this.setOrientation(LinearLayoutCompat.VERTICAL);
        // Array order sets the indices for setSelection: 0 for a declared success, 1 for an
        // undeclared success and 2 for a failure.
        SelectionButton[] buttons = new SelectionButton[]{binding.declaredSuccessfulSlam, binding.undeclaredSuccessfulSlam, binding.failedSlam};
        Collection list = new ArrayList(buttons.length);
        int count = buttons.length;

        for(int index = 0; index < count; ++index) {
            SelectionButton button = buttons[index];
            Intrinsics.checkNotNull(button);
            list.add(new SelectionButtonState(button, null, 2, null));
        }

        List states = CollectionsKt.toList(list);
        List listeners = this.getItemFormChangeListeners();
        this.formController = new SelectionGroup(states, null, false, 0, listeners, null, false, false, 238, null);
    }


    /**
     * Always returns null, so an unselected slam is not treated as an error.
     */
    public PromptCode getSlamError() {
        return null;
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
     * Checks declared, undeclared, then failed, and returns the first outcome that is selected, or
     * null when no button is selected.
     */
    public final Slam getESlam() {
        return this.binding.declaredSuccessfulSlam.isSelected() ? Slam.DECLARED_SUCCESSFUL_SLAM : (this.binding.undeclaredSuccessfulSlam.isSelected() ? Slam.UNDECLARED_SUCCESSFUL_SLAM : (this.binding.failedSlam.isSelected() ? Slam.FAILED_SLAM : null));
        }

    /**
     * Sets the selected flag directly, without the performClick call and enabled-state handling
     * that OudlersCountSelector.setSelection uses; an index with no button is ignored.
     */
    public final void setSelection(int index) {
        View button = this.formController.getButton(index);
        if (button != null) {
            button.setSelected(true);
        }

    }
}
