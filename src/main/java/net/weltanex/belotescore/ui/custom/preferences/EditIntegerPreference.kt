/*
 * An EditTextPreference that keeps its value in SharedPreferences as an Int while the dialog edits
 * text, parsing strings to Int on write and turning the stored Int back into a string on read.
 */
package net.weltanex.belotescore.ui.custom.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.EditTextPreference

class EditIntegerPreference : EditTextPreference {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // The value is stored as an Int; non-numeric input falls back to the currently stored value.
    override fun getPersistedString(defaultReturnValue: String?): String {
        // A numeric default such as "7" becomes 7; otherwise the Int already stored under key is
        // used as the default.
        val integer = defaultReturnValue?.toIntOrNull() ?: sharedPreferences.all[key] as Int
        return getPersistedInt(integer).toString()
    }

    /**
     * Falls back to the raw stored entry when the text does not parse.
     */
    override fun getSummary(): CharSequence = super.text.toIntOrNull()?.toString()
            ?: sharedPreferences.all[key].toString()

    override fun persistString(value: String?): Boolean {
        // "12" persists 12, while "abc" writes back the current stored Int.
        val integer = value?.toIntOrNull() ?: sharedPreferences.all[key] as Int
        return persistInt(integer)
    }
}
