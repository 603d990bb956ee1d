/*
 * Base presenter that decides on review suggestions from a round counter stored in shared
 * preferences, read through the injected preferences and resources.
 */
package app.scoreboard;

import android.content.SharedPreferences;
import android.content.res.Resources;

import net.weltanex.tarotscore.R;

import app.util2.PreferencesKt;

import net.weltanex.belotescore.base.BasePresenter;

public abstract class ReviewPromptBase extends BasePresenter implements ReviewPrompt {
    /**
     * Both fields are set by ReviewPromptBaseInjector and must be set before shouldSuggestReview
     * or promptReview runs.
     */
    public SharedPreferences sharedPreferences;
    public Resources resources;

    @Override
    public boolean shouldSuggestReview() {
        // The comparison is strict. With an interval of 10, a count of 10 gives false and a count
        // of 11 gives true.
        return PreferencesKt.getReviewRoundCount(getSharedPreferences()) > getResources().getInteger(R.integer.review_suggestion_round_count_interval);
    }

    @Override
    public void promptReview() {
        // Calls the preferences reset for the same counter that shouldSuggestReview compares.
        PreferencesKt.resetReviewRoundCount(getSharedPreferences());
    }

    public final Resources getResources() {
        return resources;
    }

    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
