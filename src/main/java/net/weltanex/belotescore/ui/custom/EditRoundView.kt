/*
 * Overlay panel that opens over a chosen row with a circular reveal and hands its three buttons to
 * callbacks set by the owner. showFrom places the overlay at the row's vertical offset inside the
 * background container, gives it the row's height and expands the reveal. hide shrinks the overlay
 * toward the close button's centre and sets it GONE. editedRound is the shared state: the owner
 * sets it before the buttons are used, and edit and delete pass it to their callbacks and clear
 * it, except that penalty rounds keep it.
 */
package net.weltanex.belotescore.ui.custom

import android.animation.Animator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout

import androidx.core.view.isVisible

import app.ui.binding.CustomEditRoundBinding
import app.ui.inject.DialogBuilder
import app.ui.inject.IconSize

import kotlin.math.max

import net.weltanex.belotescore.data.models.Round
import net.weltanex.tarotscore.R

class EditRoundView : FrameLayout {
    companion object {
        /**
         * Does nothing while editedRound is null. A penalty round goes to onDisplayPenaltyRound
         * and stays in editedRound; any other round goes to onEditRound and is cleared.
         */
        private fun onEditClicked(editRoundView: EditRoundView, view: View) {
            val round = editRoundView.editedRound
            if (round != null) {
                // A contract of -1 marks a penalty round
                if (round.contract == -1) {
                    editRoundView.onDisplayPenaltyRound?.invoke(round)
                } else {
                    editRoundView.onEditRound?.invoke(round)
                    editRoundView.editedRound = null
                }
                // The hide is posted instead of run at once, and it runs without animation, so the
                // overlay disappears outright 512 ms after the tap.
                editRoundView.postHide(512L, false)
            }
        }

        private fun onCloseClicked(editRoundView: EditRoundView, view: View) {
            editRoundView.hide(true)
            editRoundView.onCloseControls?.invoke()
        }

        /**
         * "No" collapses the overlay and calls onCloseControls, the same as the close button.
         * "Yes" passes editedRound to onDeleteRound, clears it and collapses the overlay without
         * calling onCloseControls.
         */
        private fun onDeleteClicked(
            context: Context,
            editRoundView: EditRoundView,
            view: View,
        ) {
            val builder = DialogBuilder(context, 400)
            builder.setIconResources(
                R.drawable.ic_action_delete_24px,
                R.string.delete,
                R.string.delete_a_trick_question, IconSize.DEFAULT
            )
            builder.addButton(R.string.no, {
                editRoundView.hide(true)
                editRoundView.onCloseControls?.invoke()
            }, true, 0, true)
            builder.addButton(R.string.yes, {
                val round = editRoundView.editedRound
                if (round != null) {
                    editRoundView.onDeleteRound?.invoke(round)
                    editRoundView.editedRound = null
                }
                editRoundView.hide(true)
            }, true, 0, true)
            val dialog = builder.create()
            dialog.show()
        }

        private fun runHide(view: EditRoundView, animated: Boolean) {
            view.hide(animated)
        }
    }

    /**
     * Row index from the last showFrom call.
     */
    private var position: Int = 0

    /**
     * Must be set before edit or delete are tapped; while it is null, edit does nothing and a
     * confirmed delete only hides the overlay.
     */
    var editedRound: Round? = null
    var onDeleteRound: ((Round) -> Unit)? = null
    var onCloseControls: (() -> Unit)? = null
    var onDisplayPenaltyRound: ((Round) -> Unit)? = null
    var onEditRound: ((Round) -> Unit)? = null

    /**
     * Property initializers run before the constructor body, so these views exist when the
     * constructor attaches listeners.
     */
    private val binding: CustomEditRoundBinding = CustomEditRoundBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        with(binding) {
            editRound.setOnClickListener { onEditClicked(this@EditRoundView, it) }
            closeControls.setOnClickListener { onCloseClicked(this@EditRoundView, it) }
            deleteRound.setOnClickListener { onDeleteClicked(context, this@EditRoundView, it) }
        }
    }

    /**
     * The animation starts at a radius of the overlay's larger side and ends at zero, centred on
     * the close button. For a 1080x200 overlay it shrinks from 1080. GONE is set only in
     * onAnimationEnd, so the overlay stays drawn while it shrinks.
     */
    private fun hide(animated: Boolean) {
        if (animated) {
            val anim =
                ViewAnimationUtils.createCircularReveal(
                    binding.scoreEditOverlay,
                    binding.closeControls.x.toInt() + binding.closeControls.width / 2,
                    binding.closeControls.y.toInt() + binding.closeControls.height / 2,
                    max(binding.scoreEditOverlay.width, binding.scoreEditOverlay.height)
                        .toFloat(),
                    0.0f,
                )

            anim.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        binding.scoreEditOverlay.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                },
            )
            anim.start()
        } else {
            binding.scoreEditOverlay.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new main-looper Handler, so the hide runs on the UI thread, and an
     * earlier pending hide is not cancelled.
     */
    private fun postHide(
        delayMillis: Long,
        animated: Boolean,
    ) {
        val mainLooper = Looper.getMainLooper()
        val handler = Handler(mainLooper)
        handler.postDelayed({
            runHide(this@EditRoundView, animated)
        }, delayMillis)
    }

    /**
     * Both screen positions are read so the overlay can be placed in the background's coordinates.
     * A row at screen y 640 over a background at 240 gives overlay y 400.
     */
    fun showFrom(
        backgroundContainer: View,
        fromContainer: View,
        position: Int,
    ) {
        this.position = position
        // Obtain the location of the source container on the screen
        val locationView2 = IntArray(2)
        fromContainer.getLocationOnScreen(locationView2)

        // Obtain the location of the background container on the screen
        val locationRelativeLayout = IntArray(2)
        backgroundContainer.getLocationOnScreen(locationRelativeLayout)

        binding.scoreEditOverlay.y = locationView2[1].toFloat() - locationRelativeLayout[1]
        // LayoutParams here resolves to FrameLayout.LayoutParams, and the cast throws if the
        // overlay has another kind.
        val params = binding.scoreEditOverlay.layoutParams as LayoutParams
        params.height = fromContainer.height
        binding.scoreEditOverlay.layoutParams = params
        // The reveal grows from radius zero at the background's horizontal middle and the row's
        // vertical middle, out to the width of the row's parent, or 0 when that parent is not a
        // View.
        val circularReveal =
            ViewAnimationUtils.createCircularReveal(
                binding.scoreEditOverlay,
                backgroundContainer.width / 2,
                fromContainer.height / 2,
                0f,
                (fromContainer.parent as? View)?.width?.toFloat() ?: 0f,
            )

        // The overlay must be visible before start so the reveal is drawn.
        binding.scoreEditOverlay.isVisible = true
        circularReveal.start()
    }
}
