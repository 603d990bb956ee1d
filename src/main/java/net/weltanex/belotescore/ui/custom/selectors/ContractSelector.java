/*
 * Row of five contract buttons whose selection state is handled by a SelectionGroup built in the
 * constructor, which also receives this view's form-change listener list. The SharedPreferences
 * field is filled by the injector during construction and then read to decide whether the petite
 * button is shown. getEContract reports the selected button, validate turns a missing selection
 * into the contract prompt, and setSelection and setEnabledState push state to the buttons and the
 * group.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.inject.IndexedViewListener;

import selection.SelectionButtonState;
import selection.SelectionGroup;

import app.helpers.ComponentHolder;

import app.ui.form.FormPrompts;
import app.ui.form.ItemFormChangeListenerOwner;
import app.ui.form.PromptCode;

import app.game.Contract;

import app.ui.binding.ContractSelectorBinding;

import app.util2.SettingsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class ContractSelector extends LinearLayoutCompat implements ItemFormChangeListenerOwner {

    private final ContractSelectorBinding binding;
    private List<IndexedViewListener> itemFormChangeListeners;
    private final SelectionGroup selectionController;
    /**
     * Set by ComponentHolder.injector in the constructor and read through getSharedPreferences.
     */
    @Inject public SharedPreferences sharedPreferences;

    /**
     * If injection has not set the field, this throws Kotlin's uninitialized-property exception,
     * and the return null after it is never reached.
     */
    public SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        } else {
           Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
           return null;
        }
    }

    public void setSharedPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "<set-?>");
        this.sharedPreferences = sharedPreferences;
    }

    public ContractSelector(Context context) {
        this(context, null);
    }

    public ContractSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContractSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The list has to exist before the SelectionGroup is built, because the group receives it
        // through getItemFormChangeListeners.
        this.itemFormChangeListeners = new ArrayList<>();

        ContractSelectorBinding binding = ContractSelectorBinding.inflate(LayoutInflater.from(context), this);
        this.binding = binding;

        // Injection has to come before the petite visibility check below, which reads the
        // preferences through the throwing getter.
        ComponentHolder.injector.inject(this);

        // This order is the order handed to the SelectionGroup, and setSelection looks buttons up
        // in the group by index.
        SelectionButton[] buttons = new SelectionButton[]{
                binding.petite,
                binding.prise,
                binding.garde,
                binding.gardeSans,
                binding.gardeContre
        };
        Collection<SelectionButtonState> states = new ArrayList<>(buttons.length);
        for (SelectionButton button : buttons) {
            states.add(new SelectionButtonState(button, null));
        }
        selectionController = new SelectionGroup(
                CollectionsKt.toList(states), null, false,
                0, getItemFormChangeListeners(), null, true, false,
                174, null
        );
        // Hides petite unless the settings allow it. GONE also frees its space in the row.
        binding.petite.setVisibility(SettingsKt.isAllowedPetite(getSharedPreferences(), getResources()) ? View.VISIBLE : View.GONE);

    }

    @Override
    public List<IndexedViewListener> getItemFormChangeListeners() {
        return itemFormChangeListeners;
    }

    public void setItemFormChangeListeners(List<IndexedViewListener> listeners) {
        this.itemFormChangeListeners = listeners;
    }

    @Override
    public void addItemFormChangeListener(IndexedViewListener listener) {
        ItemFormChangeListenerOwner.ItemFormChangeListeners.addItemFormChangeListener(this, listener);
    }

    @Nullable
    public final Contract getEContract() {
        // Buttons are checked in the order petite, prise, garde, garde sans, garde contre, and the
        // first selected one decides the result. If none is selected, the result is null.
        return binding.petite.isSelected() ? Contract.PETITE :
                binding.prise.isSelected() ? Contract.PRISE :
                        binding.garde.isSelected() ? Contract.GARDE :
                                binding.gardeSans.isSelected() ? Contract.GARDE_SANS :
                                        binding.gardeContre.isSelected() ? Contract.GARDE_CONTRE : null;
    }

    public final void setEnabledState(boolean enabled) {
        this.selectionController.setEnabled(enabled);
    }

    public final void setSelection(int index) {
        // Selecting petite makes its button visible even when the settings hid it in the
        // constructor.
        if (index == Contract.PETITE.ordinal()) {
            this.binding.petite.setVisibility(View.VISIBLE);
        }

        // If the group has no button for this index, it yields null and nothing is selected.
        View view = this.selectionController.getButton(index);
        if (view != null) {
            view.setSelected(true);
        }
    }

    @Nullable
    public PromptCode validate() {
        // Returns null when a contract is selected, and otherwise the prompt code from
        // FormPrompts.getContractPrompt.
        return this.getEContract() == null ? FormPrompts.getContractPrompt() : null;
    }

}
