package com.ralvalix.verticalstepperform;

import android.view.View;

/**
 * Shows and hides the parts of a step. Written for this project from StepLayout's calls.
 */
public final class ViewAnimator {

    public static final ViewAnimator INSTANCE = new ViewAnimator();

    private ViewAnimator() {
    }

    public final void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public final void collapse(View view) {
        view.setVisibility(View.GONE);
    }
}
