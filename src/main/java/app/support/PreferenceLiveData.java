/*
 * Exposes one SharedPreferences entry as LiveData that stays current only while it has active
 * observers. On activation it pushes the stored value and registers a change listener. The
 * listener re-reads only when the changed key equals this key, and deactivation removes it again.
 * Subclasses supply readValue to turn the key and default into a typed value.
 */
package app.support;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceLiveData extends LiveData<Object> {
    private final Object defaultValue;
    private final String key;
    /**
     * Created once and kept in a field because unregistering needs the same listener instance that
     * was registered.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final SharedPreferences prefs;

    public PreferenceLiveData(SharedPreferences sharedPrefs, String key, Object defaultValue) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(key, "key");
        this.prefs = sharedPrefs;
        this.key = key;
        this.defaultValue = defaultValue;
        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
                PreferenceLiveData.onPreferenceChanged(PreferenceLiveData.this, sharedPreferences, changedKey);
            }
        };
    }

    private static final void onPreferenceChanged(PreferenceLiveData liveData, SharedPreferences sharedPreferences, String changedKey) {
        Intrinsics.checkNotNullParameter(liveData, "this$0");
        // areEqual tolerates a null changedKey, so a change notification without a key fails this
        // comparison and is ignored.
        if (Intrinsics.areEqual(changedKey, liveData.key)) {
            Intrinsics.checkNotNull(changedKey);
            liveData.setValue(liveData.readValue(changedKey, liveData.defaultValue));
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Reading before registering means observers get the current value even if it changed
        // while no listener was attached.
        setValue(readValue(this.key, this.defaultValue));
        this.prefs.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    protected void onInactive() {
        // Unregistering before super.onInactive stops change callbacks from calling setValue once
        // no observer is active.
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
        super.onInactive();
    }

    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    public abstract Object readValue(String key, Object defaultValue);
}
