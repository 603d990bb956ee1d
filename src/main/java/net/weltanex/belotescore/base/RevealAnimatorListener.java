/*
 * Completes the exit reveal. When the shrinking circle ends, it hides the content view so it does
 * not reappear, then calls the activity's superclass finish directly and bypasses the override
 * that started the animation.
 */
package net.weltanex.belotescore.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.INVISIBLE);
        ABaseActivity.superFinishAfterTransition(this.activity);
    }

    RevealAnimatorListener(View view, ABaseActivity activity) {
        super();
        this.view = view;
        this.activity = activity;
    }

    final View view;

    final ABaseActivity activity;
}
