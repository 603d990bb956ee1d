/*
 * Concrete settings screen that adds dialog routing for the king/queen count, contract calculation
 * and declarations calculation preferences. Every other preference goes to the base class, which
 * covers dark mode, export and import. Before the base class inflates the XML, speech recognition
 * defaults are seeded into the store when the enabled key is missing. The store is the public
 * sharedPreferences field, read through getPreferenceStore; the base onCreate runs the injector
 * before super.onCreate, which is what calls onCreatePreferences.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import net.weltanex.tarotscore.R;

public final class ScorePreferenceFragment extends AbstractScorePreferenceFragment {
    public android.content.SharedPreferences sharedPreferences;

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        final androidx.preference.PreferenceDialogFragmentCompat dialogFragment;
        final androidx.fragment.app.FragmentManager parentFragmentManager;
        final String tag;
        // Each branch creates its dialog with the preference key and sets this fragment as the
        // target, so the dialog can look the preference up. The tags keep the three dialogs apart
        // in the fragment manager.
        if (preference instanceof KingQueenCountDialogPreference) {
            final KingQueenCountDialogFragmentCompat.KingQueenCountFactory kingQueenCountDialogFactory = KingQueenCountDialogFragmentCompat.companion;
            final String key = preference.getKey();
            dialogFragment = kingQueenCountDialogFactory.newInstance(key);
            dialogFragment.setTargetFragment(this, 0);
            parentFragmentManager = getParentFragmentManager();
            tag = "king_queen_dialog";
        } else {
            if (preference instanceof ContractCalculationParametersDialogPreference) {
                final ContractCalculationParametersDialogFragmentCompat.ContractCalculationParametersFactory contractCalculationParametersFactory = ContractCalculationParametersDialogFragmentCompat.companion;
                final String key = preference.getKey();
                dialogFragment = contractCalculationParametersFactory.newInstance(key);
                dialogFragment.setTargetFragment(this, 0);
                parentFragmentManager = getParentFragmentManager();
                tag = "contract_calculation_parameters_dialog";
            } else {
                // Unmatched types go to the base class, which handles its own three types or
                // defers to the library.
                if (!(preference instanceof DeclarationsCalculationParametersDialogPreference)) {
                    super.onDisplayPreferenceDialog(preference);
                    return;
                }
                final DeclarationsCalculationParametersDialogFragmentCompat.DeclarationsCalculationParametersFactory declarationsCalculationParametersDialogFactory = DeclarationsCalculationParametersDialogFragmentCompat.companion;
                final String key = preference.getKey();
                dialogFragment = declarationsCalculationParametersDialogFactory.newInstance(key);
                dialogFragment.setTargetFragment(this, 0);
                parentFragmentManager = getParentFragmentManager();
                tag = "declarations_calculation_parameters_dialog";
            }
        }
        dialogFragment.show(parentFragmentManager, tag);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The presence of this one key decides whether seeding happens. When it is absent,
        // initSpeechRecognition runs; when it is present, the call is skipped, whatever the other
        // speech settings hold.
        final android.content.SharedPreferences preferenceStore = getPreferenceStore();
        // Stores the speech recognition defaults when they are not set yet
        if (!preferenceStore.contains(getResources().getString(R.string.speech_recognition_enabled_key))) {
            final android.content.SharedPreferences preferences = getPreferenceStore();
            final android.content.res.Resources resources = getResources();
            app.util2.SettingsKt.initSpeechRecognition(preferences, resources);
        }
        // Seeding runs before inflation, so the preferences bind to the values already stored.
        super.onCreatePreferences(savedInstanceState, rootKey);
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences sharedPreferences, String key) {

    }

    /**
     * Returns the injected store; it is used in onCreatePreferences, so it must be set before
     * super.onCreate runs.
     */
    public final android.content.SharedPreferences getPreferenceStore() {
        return this.sharedPreferences;
    }
}
