/*
 * Exposes app-wide Android objects from the ScoreApp held by the AssetsModule2 superclass: its
 * Resources, its default SharedPreferences and the app itself, each read through getScoreApp() on
 * every call.
 */
package app.di3;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import net.weltanex.belotescore.ScoreApp;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextModule extends AssetsModule2 {
    public AppContextModule(ScoreApp scoreApp) {
        super(scoreApp);
        // Java requires super(...) to run first, so this null check fires only after the
        // superclass constructor has already received scoreApp.
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
    }

    public final Resources getAppResources() {
        Resources resources = getScoreApp().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getScoreApp());
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(...)");
        return preferences;
    }

    public final ScoreApp provideApplication() {
        return getScoreApp();
    }
}
