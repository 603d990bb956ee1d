/*
 * Singleton zero-argument function that returns a new ScorePromoteFragment per call for the
 * more-scores menu entry.
 */
package net.weltanex.belotescore.ui.activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoreScoresFragmentProvider extends Lambda implements Function0 {
    public static final MoreScoresFragmentProvider INSTANCE = new MoreScoresFragmentProvider();

    @Override
    public final Fragment invoke() {
        return ScorePromoteFragment.companion.newInstance();
    }

    MoreScoresFragmentProvider() {
        super(0);
    }
}
