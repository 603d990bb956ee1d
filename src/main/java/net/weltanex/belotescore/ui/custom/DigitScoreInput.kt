/*
 * Lets the user enter a score on a keypad with an optional half point and an optional sign, and
 * reports the result to the caller's Callback when OK is pressed. The entered number is held as a
 * signed whole part (baseValue), a sign, and a flag that adds or removes 0.5 in the direction of
 * the sign. setup must be called before the digit, half, sign and OK keys do anything. The clear
 * key works from the start, and setup may be called again to replace every listener. Only the
 * upper bound oobValue is enforced. Nothing enforces a lower bound.
 */
package net.weltanex.belotescore.ui.custom

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.helpers.ComponentHolder
import app.ui.binding.DigitScoreInputBinding
import app.ui.inject.Callback
import app.util2.ScoreFormatter
import javax.inject.Inject
import kotlin.math.floor

class DigitScoreInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val binding = DigitScoreInputBinding.inflate(LayoutInflater.from(context), this)

    private var halfSelected = false
    private var baseValue = 0.0
    private var sign = 1.0

    /**
     * The half moves the value away from zero: baseValue -12 with sign -1 and the half on gives
     * -12.5.
     */
    private val value: Double
        get() = baseValue + sign * (if (halfSelected) 0.5 else 0.0)

    init {
        ComponentHolder.injector.inject(this)
        binding.keyClear.setOnClickListener {
            halfSelected = false
            baseValue = 0.0
            sign = 1.0
            updateDisplay()
        }
    }

    private fun updateDisplay() {
        binding.score.text = ScoreFormatter.formatScore(value)
    }

    /**
     * Sets up the keys of this input.
     *
     * @param oobValue Maximum value that can be entered.
     * @param minValue Initial value, rounded down (defaults to 0.0).
     */
    fun setup(
        label: String, valueSelectionListener: Callback, canUseHalf: Boolean = true,
        oobValue: Double = Double.MAX_VALUE, minValue: Double? = 0.0, canBeNegative: Boolean = false
    ) {
        binding.keyOk.text = label
        binding.keyOk.setOnClickListener { valueSelectionListener.onResult(value) }
        arrayOf(binding.key0, binding.key1, binding.key2, binding.key3, binding.key4,
                binding.key5, binding.key6, binding.key7, binding.key8, binding.key9
        ).forEach {
            // A new digit is appended in the direction of the sign, so baseValue -1 with sign -1
            // becomes -15 when 5 is pressed. If the result, plus 0.5 when the half is on, would go
            // above oobValue, the press is ignored and the state stays the same.
            it.setOnClickListener { view ->
                val valueAfterAdding = baseValue * 10.0 +
                        sign * (view as TextView).text.toString().toDouble()
                if ((if (halfSelected) 0.5 else 0.0) + valueAfterAdding <= oobValue) {
                    baseValue = valueAfterAdding
                    updateDisplay()
                }
            }
        }
        val orientation = resources.configuration.orientation
        if (canUseHalf) {
            binding.keyHalf.setOnClickListener {
                // Turning the half on needs baseValue + 0.5 to stay strictly below oobValue.
                // Turning it off needs baseValue itself to be below oobValue.
                if (baseValue + (if (!halfSelected) 0.5 else 0.0) < oobValue) {
                    halfSelected = !halfSelected
                    updateDisplay()
                }
            }
            binding.keyHalf.text = "½"
        } else {
            // In landscape the unused key gives up its space. Otherwise it stays invisible so the
            // keypad keeps its layout.
            binding.keyHalf.visibility = if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                View.GONE else View.INVISIBLE
        }
        if (canBeNegative) {
            // Both the sign and the whole part are flipped, so the size of the number is kept:
            // 12.5 becomes -12.5.
            binding.keyMinusPlus.setOnClickListener {
                sign = -sign
                baseValue = -baseValue
                updateDisplay()
            }
            binding.keyMinusPlus.text = "±"
        } else {
            binding.keyMinusPlus.visibility = if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                View.GONE else View.INVISIBLE
        }
        // The sign is taken from the value after rounding down, so a minValue of -2.5 gives
        // baseValue -3 and sign -1, and 0 gives sign 1. halfSelected is not reset here.
        baseValue = floor(minValue ?: 0.0)
        sign = if (baseValue >= 0.0) 1.0 else -1.0
        updateDisplay()
    }
}
