/*
 * Shows a dialog built around a DeclarationsCalculationParametersView, created anew on each open.
 * A positive close asks the view to save its parameters, and any other close discards them. Each
 * button click first hides the soft keyboard from the view's window, then passes the click to the
 * library, which uses it to report whether the result was positive. The nested factory creates
 * instances carrying the preference key under "key".
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.os.Bundle;

import androidx.preference.PreferenceDialogFragmentCompat;

import net.weltanex.belotescore.ui.custom.settings.DeclarationsCalculationParametersView;

public final class DeclarationsCalculationParametersDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    public static final DeclarationsCalculationParametersFactory companion;

    /**
     * Stays null until onCreateDialogView assigns it, which is why both handlers test it.
     */
    private net.weltanex.belotescore.ui.custom.settings.DeclarationsCalculationParametersView parametersView;

    @Override
    protected android.view.View onCreateDialogView(android.content.Context context) {
        final DeclarationsCalculationParametersView createdView = new DeclarationsCalculationParametersView(context);
        final android.view.View view = createdView;
        this.parametersView = createdView;
        return view;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        // Nothing is written unless the user confirms.
        if (positiveResult) {
            final DeclarationsCalculationParametersView parametersView = this.parametersView;
            if (parametersView != null) {
                parametersView.saveParameters();
            }
        }
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int i) {
        final DeclarationsCalculationParametersView parametersView = this.parametersView;
        if (parametersView != null) {
            final android.content.Context activity = getActivity();
            android.view.inputmethod.InputMethodManager inputMethodManager;
            if (activity != null) {
                // Looks the service up by its name; when it is absent or of another type, the
                // result is null and hiding is skipped.
                final Object systemService = activity.getSystemService("input_method");
                inputMethodManager = systemService instanceof android.view.inputmethod.InputMethodManager ? (android.view.inputmethod.InputMethodManager) systemService : null;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(parametersView.getWindowToken(), 0);
            }
        }
        // Runs last in every case, so the click is still recorded even when no keyboard could be
        // hidden.
        super.onClick(dialog, i);
    }

    static {
        companion = new net.weltanex.belotescore.ui.fragment.settings.DeclarationsCalculationParametersDialogFragmentCompat.DeclarationsCalculationParametersFactory();
    }

    public static final class DeclarationsCalculationParametersFactory {
        private DeclarationsCalculationParametersFactory() {
        }

        /**
         * Returns a new fragment each call, with a one-entry argument bundle.
         */
        public final net.weltanex.belotescore.ui.fragment.settings.DeclarationsCalculationParametersDialogFragmentCompat newInstance(String key) {
            final DeclarationsCalculationParametersDialogFragmentCompat fragment = new DeclarationsCalculationParametersDialogFragmentCompat();
            final Bundle arguments = new Bundle(1);
            arguments.putString("key", key);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
