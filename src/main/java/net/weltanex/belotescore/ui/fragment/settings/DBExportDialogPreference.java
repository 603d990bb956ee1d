/*
 * Preference type that the base settings fragment matches by class to open the database export
 * dialog.
 */
package net.weltanex.belotescore.ui.fragment.settings;

import androidx.preference.DialogPreference;

public final class DBExportDialogPreference extends DialogPreference {
    public DBExportDialogPreference(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
