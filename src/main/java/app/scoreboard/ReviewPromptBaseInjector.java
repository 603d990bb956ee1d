/*
 * Static setters that write Resources and SharedPreferences into a ReviewPromptBase's public
 * fields, which its review-count checks then read through getters.
 */
package app.scoreboard;

import android.content.SharedPreferences;
import android.content.res.Resources;

public abstract class ReviewPromptBaseInjector {
    public static void setResources(ReviewPromptBase instance, Resources resources) {
        instance.resources = resources;
    }

    public static void setSharedPreferences(ReviewPromptBase instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
