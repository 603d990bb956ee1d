/*
 * Builds the base settings screen from the preferences XML. It removes the export/import category
 * when the boolean resource turns it off, and tints every leaf preference icon with the theme's
 * secondary text color. onDisplayPreferenceDialog sends the dark mode, export and import
 * preferences to their own dialog fragments, and leaves every other type to the library. The
 * fragment listens for shared-preference changes only between onResume and onPause, so
 * onSharedPreferenceChanged fires only while the screen is in the foreground. The nested Companion
 * holds the recursive tint helper and creates the concrete ScorePreferenceFragment.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import net.weltanex.belotescore.ui.fragment.exportimport.DBExportFragment;
import net.weltanex.belotescore.ui.fragment.exportimport.DBImportFragment;
import net.weltanex.tarotscore.R;

public abstract class AbstractScorePreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Single instance created in the static block; onCreatePreferences uses it for tinting, and
     * callers use it to get a new ScorePreferenceFragment.
     */
    public static final Companion companion;

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        androidx.fragment.app.DialogFragment dialogFragment;
        androidx.fragment.app.FragmentManager parentFragmentManager;
        String tag;
        // The three preference types are distinct final classes, so the order of checks does not
        // change the outcome. Only the dark mode dialog gets the key and a target fragment, which
        // PreferenceDialogFragmentCompat uses to find its preference; the export and import
        // dialogs are created without either.
        if (preference instanceof net.weltanex.belotescore.ui.fragment.settings.DarkModeDialogPreference) {
            DarkModeDialogFragmentCompat.DarkModeDialogFactory darkModeDialogFactory = DarkModeDialogFragmentCompat.companion;
            String key = preference.getKey();
            dialogFragment = darkModeDialogFactory.newInstance(key);
            dialogFragment.setTargetFragment(this, 0);
            parentFragmentManager = getParentFragmentManager();
            tag = "dark_mode_dialog";
        } else if (preference instanceof net.weltanex.belotescore.ui.fragment.settings.DBExportDialogPreference) {
            dialogFragment = DBExportFragment.factory.create();
            parentFragmentManager = getParentFragmentManager();
            tag = "db_export";
        } else {
            // Any other type goes to the library's default dialog handling.
            if (!(preference instanceof net.weltanex.belotescore.ui.fragment.settings.DBImportDialogPreference)) {
                super.onDisplayPreferenceDialog(preference);
                return;
            }
            dialogFragment = DBImportFragment.factory.create();
            parentFragmentManager = getParentFragmentManager();
            tag = "db_import";
        }
        // All three branches meet here, and the tag names the dialog in the parent fragment
        // manager.
        dialogFragment.show(parentFragmentManager, tag);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflation must come first, because the lookup and the tint pass below walk the inflated
        // hierarchy.
        addPreferencesFromResource(R.xml.preferences);
        // Hide the export/import section when it is disabled in the resources
        if (!getResources().getBoolean(R.bool.export_import_enable)) {
            // findPreference returns null when the XML has no "export_import" key, hence the check
            // before removal.
            final PreferenceCategory category = (PreferenceCategory) getPreferenceManager().findPreference("export_import");
            if (category != null) {
                getPreferenceScreen().removePreference(category);
            }
        }
        android.content.Context context = getContext();
        if (context != null) {
            final android.content.res.Resources.Theme theme = context.getTheme();
            if (theme != null) {
                // Only one attribute is requested, so it sits at index 0; getColor falls back to 0
                // when the theme leaves it unset. The TypedArray is recycled right after the read,
                // before the tint pass.
                final android.content.res.TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
                if (obtainStyledAttributes != null) {
                    final int color = obtainStyledAttributes.getColor(0, 0);
                    obtainStyledAttributes.recycle();
                    final PreferenceScreen preferenceScreen = getPreferenceScreen();
                    companion.tintRecursively(preferenceScreen, color);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because that call triggers onCreatePreferences, and
        // the subclass reads its injected store there.
        app.helpers.ComponentHolder.injector.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the listener is never left attached while
        // the fragment is paused.
        final android.content.SharedPreferences preferences = getPreferenceScreen().getSharedPreferences();
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final android.content.SharedPreferences preferences = getPreferenceScreen().getSharedPreferences();
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the host's title to the settings menu string once the view exists.
        app.util2.FragmentUtilsKt.setFragmentTitle(this, R.string.menu_settings);
    }

    static {
        companion = new net.weltanex.belotescore.ui.fragment.settings.AbstractScorePreferenceFragment.Companion();
    }

    public static final class Companion {
        private Companion() {
        }

        // Tints the icons of the preference and of all preferences nested in it
        private void tintRecursively(androidx.preference.Preference preference, int i) {
            if (preference instanceof androidx.preference.PreferenceGroup) {
                final androidx.preference.PreferenceGroup group = (androidx.preference.PreferenceGroup) preference;
                final int count = group.getPreferenceCount();
                for (int index = 0; index < count; index++) {
                    final androidx.preference.Preference child = group.getPreference(index);
                    tintRecursively(child, i);
                }
            } else {
                final android.graphics.drawable.Drawable icon = preference.getIcon();
                if (icon != null) {
                    app.util2.DrawableUtilsKt.setTint(icon, i);
                }
            }
        }

        /**
         * Each call returns a new instance.
         */
        public final net.weltanex.belotescore.ui.fragment.settings.ScorePreferenceFragment createFragment() {
            return new net.weltanex.belotescore.ui.fragment.settings.ScorePreferenceFragment();
        }
    }
}
