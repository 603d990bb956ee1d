/*
 * Shows a dialog whose body is a KingQueenCountSelector, created fresh in onCreateDialogView and
 * kept in the countSelector field. The nested factory creates instances with the preference key
 * stored under "key", so PreferenceDialogFragmentCompat can resolve the preference through its
 * target fragment.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import android.os.Bundle;

import androidx.preference.PreferenceDialogFragmentCompat;

import net.weltanex.belotescore.ui.custom.settings.KingQueenCountSelector;

public final class KingQueenCountDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    public static final KingQueenCountFactory companion;

    private net.weltanex.belotescore.ui.custom.settings.KingQueenCountSelector countSelector;

    @Override
    protected android.view.View onCreateDialogView(android.content.Context context) {
        final KingQueenCountSelector createdSelector = new KingQueenCountSelector(context);
        final android.view.View view = createdSelector;
        this.countSelector = createdSelector;
        return view;
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
    }

    static {
        companion = new net.weltanex.belotescore.ui.fragment.settings.KingQueenCountDialogFragmentCompat.KingQueenCountFactory();
    }

    public static final class KingQueenCountFactory {
        private KingQueenCountFactory() {
        }

        /**
         * The caller is expected to set the target fragment, as ScorePreferenceFragment does
         * before showing the dialog.
         */
        public final net.weltanex.belotescore.ui.fragment.settings.KingQueenCountDialogFragmentCompat newInstance(String key) {
            final KingQueenCountDialogFragmentCompat fragment = new KingQueenCountDialogFragmentCompat();
            final Bundle arguments = new Bundle(1);
            arguments.putString("key", key);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
