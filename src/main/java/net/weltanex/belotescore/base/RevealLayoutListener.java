/*
 * A one-shot global-layout listener that starts an activity's enter reveal once the content view
 * has been laid out. It posts the start to the main looper and unregisters itself in the same
 * call, so later layouts do not restart the reveal.
 */
package net.weltanex.belotescore.base;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class RevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final void startReveal(ABaseActivity activity) {
        activity.startCircularReveal(activity.getRevealX(), activity.getRevealY());
    }

    @Override
    public void onGlobalLayout() {
        // Posting, even with zero delay, runs the reveal after the current layout pass has
        // returned.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> startReveal(activity), 0L);
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
    }

    RevealLayoutListener(View view, ABaseActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    final View view;

    final ABaseActivity activity;
}
