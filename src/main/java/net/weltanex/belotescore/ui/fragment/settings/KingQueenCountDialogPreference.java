/*
 * Preference type that ScorePreferenceFragment matches by class to open the king/queen count
 * dialog.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import androidx.preference.DialogPreference;

public final class KingQueenCountDialogPreference extends DialogPreference {
    public KingQueenCountDialogPreference(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
