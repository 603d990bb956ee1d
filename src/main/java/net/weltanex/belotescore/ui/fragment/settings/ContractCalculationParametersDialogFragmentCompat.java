/*
 * Shows a dialog whose body is a ContractCalculationParametersView, created fresh each time the
 * dialog opens. When the dialog closes with a positive result, the view saves its own values
 * through saveParameters. On any button click, the soft keyboard is hidden from the view's window
 * before the library handles the click. The nested factory puts the preference key in the
 * arguments under "key", the argument PreferenceDialogFragmentCompat reads to resolve its
 * preference.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.os.Bundle;

import androidx.preference.PreferenceDialogFragmentCompat;

import net.weltanex.belotescore.ui.custom.settings.ContractCalculationParametersView;

public final class ContractCalculationParametersDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    public static final ContractCalculationParametersFactory companion;

    /**
     * Null until onCreateDialogView runs; both handlers check for that.
     */
    private ContractCalculationParametersView parametersView;

    @Override
    protected android.view.View onCreateDialogView(android.content.Context context) {
        final ContractCalculationParametersView createdView = new ContractCalculationParametersView(context);
        final android.view.View view = createdView;
        this.parametersView = createdView;
        return view;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        // A negative or cancelled close saves nothing, so edits made in the view are dropped.
        if (positiveResult) {
            final ContractCalculationParametersView parametersView = this.parametersView;
            if (parametersView != null) {
                parametersView.saveParameters();
            }
        }
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int i) {
        final ContractCalculationParametersView parametersView = this.parametersView;
        if (parametersView != null) {
            final android.content.Context activity = getActivity();
            android.view.inputmethod.InputMethodManager inputMethodManager;
            if (activity != null) {
                // "input_method" is the input method service name; the instanceof test turns a
                // missing or unexpected service into null.
                final Object systemService = activity.getSystemService("input_method");
                inputMethodManager = systemService instanceof android.view.inputmethod.InputMethodManager ? (android.view.inputmethod.InputMethodManager) systemService : null;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(parametersView.getWindowToken(), 0);
            }
        }
        // Called whether or not the keyboard was hidden, so the library still records which button
        // closed the dialog.
        super.onClick(dialog, i);
    }

    static {
        companion = new net.weltanex.belotescore.ui.fragment.settings.ContractCalculationParametersDialogFragmentCompat.ContractCalculationParametersFactory();
    }

    public static final class ContractCalculationParametersFactory {
        private ContractCalculationParametersFactory() {
        }

        public final net.weltanex.belotescore.ui.fragment.settings.ContractCalculationParametersDialogFragmentCompat newInstance(String key) {
            final ContractCalculationParametersDialogFragmentCompat fragment = new ContractCalculationParametersDialogFragmentCompat();
            // Capacity of 1, matching the single key argument.
            final Bundle arguments = new Bundle(1);
            arguments.putString("key", key);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
