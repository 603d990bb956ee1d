/*
 * Singleton zero-argument function that asks AbstractScorePreferenceFragment's companion for a new
 * settings fragment on each call, for the preferences menu entry.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ui.fragment.settings.AbstractScorePreferenceFragment;

final class SettingsFragmentProvider extends Lambda implements Function0 {
    public static final SettingsFragmentProvider INSTANCE = new SettingsFragmentProvider();

    @Override
    public final Fragment invoke() {
        return AbstractScorePreferenceFragment.companion.createFragment();
    }

    SettingsFragmentProvider() {
        super(0);
    }
}
