/*
 * Specializes PreferenceLiveData for a boolean preference. The base class calls readValue when it
 * becomes active and again on every change to the matching key. readValue unboxes the stored
 * default and reads the flag from the same SharedPreferences the base class listens to.
 */
package app.support;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanPreferenceLiveData extends PreferenceLiveData {
    public BooleanPreferenceLiveData(SharedPreferences sharedPrefs, String key, boolean defaultValue) {
        super(sharedPrefs, key, Boolean.valueOf(defaultValue));
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    @Override
    public Object readValue(String key, Object defaultValue) {
        // The cast and auto-unboxing would throw on a null default. The constructor always boxes a
        // primitive, so the default held by this class is never null.
        return readBoolean(key, (Boolean) defaultValue);
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public Boolean readBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Boolean.valueOf(getPrefs().getBoolean(key, defaultValue));
    }
}
