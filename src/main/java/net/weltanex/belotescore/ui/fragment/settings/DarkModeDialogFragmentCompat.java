/*
 * Lets the user pick the app's dark mode. The dialog body is a DarkModeSelector, seeded with the
 * code stored under the dark mode key or with the system code when nothing is stored. On a
 * positive close, the chosen mode's code is written back to the same store and applied at once
 * through AppCompatDelegate.setDefaultNightMode. The store is the public sharedPreferences field,
 * read through getPreferenceStore; onCreate calls the injector before the dialog view is built.
 * The nested factory passes the preference key under "key".
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceDialogFragmentCompat;

import app.game.DarkMode;

import net.weltanex.belotescore.ui.custom.preferences.DarkModeSelector;
import net.weltanex.tarotscore.R;

public final class DarkModeDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    public static final DarkModeDialogFactory companion;

    /**
     * Null until onCreateDialogView creates it.
     */
    private net.weltanex.belotescore.ui.custom.preferences.DarkModeSelector selector;
    public android.content.SharedPreferences sharedPreferences;

    @Override
    protected android.view.View onCreateDialogView(android.content.Context context) {
        final android.content.SharedPreferences preferences = getPreferenceStore();
        String string = preferences.getString(context.getString(R.string.dark_mode_key), DarkMode.SYSTEM.getCode());
        // Makes sure the selector never gets a null code.
        if (string == null) {
            string = DarkMode.SYSTEM.getCode();
        }
        final DarkModeSelector darkModeSelector = new DarkModeSelector(context, null, 0, string);
        final android.view.View view = darkModeSelector;
        this.selector = darkModeSelector;
        return view;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            final android.content.Context context = getContext();
            if (context != null) {
                final DarkModeSelector selector = this.selector;
                if (selector != null) {
                    // A null selection leaves both the stored value and the current mode
                    // unchanged.
                    final DarkMode eDarkMode = selector.getEDarkMode();
                    if (eDarkMode != null) {
                        // apply writes asynchronously. The same code is then applied as the
                        // default night mode, so the stored and live settings match.
                        getPreferenceStore().edit().putString(context.getString(R.string.dark_mode_key), eDarkMode.getCode()).apply();
                        AppCompatDelegate.setDefaultNightMode(eDarkMode.getValue());
                    }
                }
            }
        }
    }

    public final android.content.SharedPreferences getPreferenceStore() {
        return this.sharedPreferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection here comes after super.onCreate; the store is first read later, in
        // onCreateDialogView.
        app.helpers.ComponentHolder.injector.inject(this);
    }

    static {
        companion = new net.weltanex.belotescore.ui.fragment.settings.DarkModeDialogFragmentCompat.DarkModeDialogFactory();
    }

    public static final class DarkModeDialogFactory {
        private DarkModeDialogFactory() {
        }

        /**
         * Stores the key under "key" so the library can resolve the target preference.
         */
        public final net.weltanex.belotescore.ui.fragment.settings.DarkModeDialogFragmentCompat newInstance(String key) {
            final DarkModeDialogFragmentCompat fragment = new DarkModeDialogFragmentCompat();
            final Bundle arguments = new Bundle(1);
            arguments.putString("key", key);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
