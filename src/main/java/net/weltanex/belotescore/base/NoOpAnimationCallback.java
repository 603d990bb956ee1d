/*
 * A reveal-end callback that does nothing, for reveals that need no follow-up step.
 */
package net.weltanex.belotescore.base;

import app.helpers.CircularRevealHelper;

public final class NoOpAnimationCallback implements CircularRevealHelper.RevealEndCallback {
    @Override
    public void onRevealEnd() {
    }

    NoOpAnimationCallback() {
    }
}
