/*
 * Runs a circular reveal on a view together with a background colour fade. reveal registers a
 * RevealLayoutListener on the view. On the view's next layout change the listener removes itself,
 * starts a clip reveal growing from the settings' centre, and starts a ValueAnimator moving the
 * background from startColor to endColor over the same duration. RevealEndListener reports the end
 * of the clip animation to the caller's callback. The returned listener can be handed to
 * removeRevealListener to drop a reveal whose layout has not happened yet.
 */
package app.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewAnimationUtils
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as RevealInterpolator
import java.lang.ref.WeakReference
import kotlin.math.sqrt

object CircularRevealHelper {
    fun reveal(
        context: Context,
        view: View,
        revealSettings: RevealSettings,
        startColor: Int,
        endColor: Int,
        listener: RevealEndCallback
    ): OnLayoutChangeListener? {
        val resources = context.resources
        return createRevealListener(resources, view, revealSettings, startColor, endColor, listener)
    }

    /**
     * A null listener, as returned when the reveal is off, makes this do nothing.
     */
    fun removeRevealListener(view: View, revealListener: OnLayoutChangeListener?) {
        revealListener?.let { view.removeOnLayoutChangeListener(it) }
    }

    private fun createRevealListener(
        resources: Resources,
        view: View,
        rect: RevealSettings,
        startColor: Int,
        endColor: Int,
        listener: RevealEndCallback?
    ): OnLayoutChangeListener? = if (isRevealEnabled) {
        RevealLayoutListener(
            rect,
            resources,
            view,
            startColor,
            endColor,
            listener
        ).also { view.addOnLayoutChangeListener(it) }
    } else {
        // Without the reveal the view takes its final colour at once and the callback runs before
        // reveal returns.
        view.setBackgroundColor(endColor)
        listener?.onRevealEnd()
        null
    }

    private fun animateBackgroundColor(
        reference: WeakReference<View>, startColor: Int, endColor: Int, duration: Int
    ) {
        val animator = ValueAnimator()
        animator.setIntValues(startColor, endColor)
        animator.setEvaluator(ArgbEvaluator())
        animator.setDuration(duration.toLong())
        // Each frame writes the interpolated ARGB value; once the view is no longer reachable
        // through the weak reference, updates do nothing while the animator runs on to its end.
        animator.addUpdateListener { updateBackgroundColor(reference, it) }
        animator.start()
    }

    private fun updateBackgroundColor(
        reference: WeakReference<View>,
        valueAnimator: ValueAnimator
    ) {
        val view = reference.get() ?: return
        view.setBackgroundColor(valueAnimator.animatedValue as Int)
    }

    private val isRevealEnabled: Boolean
        get() = true

    /**
     * Used for both animators in RevealLayoutListener, so the clip and the colour fade finish
     * together.
     */
    fun getRevealDuration(resources: Resources) =
        if (isRevealEnabled) resources.getInteger(android.R.integer.config_longAnimTime) else 0

    private class RevealEndListener(
        private val callback: RevealEndCallback?, private val revealAnimator: Animator
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            callback?.onRevealEnd()
            // Clearing the animator's listeners releases its hold on the callback. Animator also
            // calls onAnimationEnd after a cancel, so the callback runs then too.
            revealAnimator.removeAllListeners()
        }
    }

    class RevealLayoutListener(
        private val revealSettings: RevealSettings,
        private val resources: Resources,
        private val view: View,
        private val startColor: Int,
        private val endColor: Int,
        private val callback: RevealEndCallback?,
    ) : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Removing first means each registration starts one reveal only.
            v.removeOnLayoutChangeListener(this)
            val width = revealSettings.width()
            val height = revealSettings.height()
            // Radius is the diagonal of the settings' size: 300 by 400 gives 500, enough for the
            // circle to cover that rectangle from any centre inside it.
            val radius = sqrt((width * width + height * height).toDouble()).toFloat()
            val revealAnimator = ViewAnimationUtils.createCircularReveal(
                v, revealSettings.centerX(), revealSettings.centerY(),
                0f, radius
            )
            revealAnimator.setDuration(getRevealDuration(resources).toLong())
            revealAnimator.setInterpolator(RevealInterpolator())
            revealAnimator.addListener(
                RevealEndListener(
                    callback,
                    revealAnimator
                )
            )
            revealAnimator.start()
            animateBackgroundColor(
                WeakReference(view), startColor, endColor,
                getRevealDuration(resources)
            )
        }
    }

    interface RevealEndCallback {
        fun onRevealEnd()
    }
}
