package net.weltanex.belotescore.ui.fragment.settings;

import androidx.preference.DialogPreference;

/**
 * Marker type matched by AbstractScorePreferenceFragment. XML inflation uses the two-argument
 * constructor.
 */
public final class DarkModeDialogPreference extends DialogPreference {
    public DarkModeDialogPreference(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
