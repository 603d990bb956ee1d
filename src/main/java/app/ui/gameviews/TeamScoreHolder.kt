/*
 * Binds one score cell of the score board. The init block sizes the name, total and dealer icon
 * from screen width and teamCount. bind fills text, colour, icons and alpha for each item, and
 * animateTextSize later scales the base sizes through a ValueAnimator. teamColors is lateinit and
 * must be assigned, with an entry for every bound position, before bind runs. A click on the
 * container forwards the bound player to the hosting ScoreBoardActivity.
 */
package app.ui.gameviews

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import app.util2.ScoreFormatter
import app.ui.binding.TarotPlayerCellBinding
import game.GamePlayer2
import net.weltanex.belotescore.ui.activity.scoreboard.ScoreBoardActivity
import net.weltanex.tarotscore.R
import app.scores.RoundScoreTotal as ScoreItem

class TeamScoreHolder(
    private val binding: TarotPlayerCellBinding,
    teamCount: Int
) : BaseViewHolder(binding.root) {

    private var position = 0

    lateinit var teamColors: List<Int>

    private val dealerIconSize: Float =
        itemView.resources.getDimension(R.dimen.dealer_icon_size)
    private var nameTextSize: Float
    private val scoreTextSize: Float
    private val scoreTextSizeLarge: Float
    private var currentItem: GamePlayer2? = null

    init {
        val widthPixels = itemView.resources.displayMetrics.widthPixels
        // Size grows with screen width, is floored per teamCount, then capped at 36: width 1080
        // with four teams gives 0.025 * 1080 = 27, above the floor 15, so 27 is applied as dip.
        nameTextSize = getNameScale(teamCount) * widthPixels
        nameTextSize = clampNameTextSize(nameTextSize, teamCount).coerceAtMost(36f)
        binding.playerName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, nameTextSize)
        // The score follows the same pattern with its own factors and floors. The uncapped value
        // is kept for animation and only the shown size is capped at 38, so width 1440 with three
        // teams stores 38.88 but shows 38.
        scoreTextSize = clampScoreTextSize(getScoreScale(teamCount) * widthPixels, teamCount)
        scoreTextSizeLarge = scoreTextSize.coerceAtMost(38f)
        binding.playerTotal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scoreTextSizeLarge)
        val iconSize = dealerIconSize.toInt()
        binding.dealer.layoutParams.width = iconSize
        binding.dealer.layoutParams.height = iconSize
        // Six or more teams switch the total to the condensed face.
        binding.playerTotal.typeface = if (teamCount > 5) CONDENSED_MEDIUM_FONT else MEDIUM_FONT
        binding.container.setOnClickListener {
            // The item is read at click time, so this one listener follows rebinding; a context
            // that is not a ScoreBoardActivity ignores the click.
            val activity = itemView.context as? ScoreBoardActivity
            if (activity != null) {
                currentItem?.let { activity.onPlayerClick(it) }
            }
        }
    }

    fun bind(item: ScoreItem, position: Int) {
        currentItem = item.gamePlayer
        this.position = position

        val player = item.gamePlayer.player
        binding.playerName.text = player?.getPlayerNameBigFirstLetter()
        binding.playerName.setTextColor(teamColors[position])
        binding.playerTotal.text = ScoreFormatter.formatScore(item.gamePlayer.total)

        binding.container.alpha = if (item.gamePlayer.active) 1f else .8f
        binding.dealer.visibility = if (item.isDealer) View.VISIBLE else View.GONE
        binding.dead.visibility = if (item.isDead) View.VISIBLE else View.GONE

        if (item.gamePlayer.active) {
            binding.playerName.alpha = 1f
            binding.playerTotal.alpha = 1f
            binding.dealer.alpha = .7f
        } else {
            binding.playerName.alpha = .3f
            binding.playerTotal.alpha = .3f
            binding.dealer.alpha = .3f
        }
        // The dead marker copies the dealer alpha: 0.7 for active players, 0.3 otherwise.
        binding.dead.alpha = binding.dealer.alpha
    }

    private fun onRevealAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animated value scales the base sizes: 0.5 turns a 27 dip name into 13.5, and the
        // score keeps the init block's 38 cap.
        val scale = valueAnimator.animatedValue as Float
        binding.playerName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale * nameTextSize)
        binding.playerTotal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (scale * scoreTextSize).coerceAtMost(38f))
        binding.dealer.layoutParams.width = (scale * dealerIconSize).toInt()
        binding.dealer.layoutParams.height = (scale * dealerIconSize).toInt()
    }

    /**
     * Counts 1, 2 and 8 or more take the else factor; 3 is used only for a null argument.
     */
    private fun getNameScale(teamCount: Int?): Float = when (teamCount ?: 3) {
        3 -> 0.027f
        4 -> 0.025f
        in 5..7 -> 0.021f
        else -> 0.0195f
    }

    private fun clampNameTextSize(scaledSize: Float, teamCount: Int?): Float {
        val min = when (teamCount ?: 3) {
            3 -> 16f
            4 -> 15f
            in 5..7 -> 13f
            else -> 11f
        }
        return if (scaledSize < min) min else scaledSize
    }

    private fun getScoreScale(teamCount: Int?): Float = when (teamCount ?: 3) {
        3 -> 0.027f
        4 -> 0.0225f
        in 5..7 -> 0.0195f
        else -> 0.0175f
    }

    private fun clampScoreTextSize(scaledSize: Float, teamCount: Int?): Float {
        val min = when (teamCount ?: 3) {
            3 -> 19f
            4 -> 15f
            in 5..7 -> 13f
            else -> 12f
        }
        return if (scaledSize < min) min else scaledSize
    }

    /**
     * from and to are scale factors, not sizes: animating 0 to 1 grows the content from nothing to
     * the sizes set in init.
     */
    fun animateTextSize(duration: Long, delay: Long, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = duration
        animator.startDelay = delay
        animator.addUpdateListener { onRevealAnimationUpdate(it) }
        animator.start()
    }

    companion object TypefaceProvider {
        private val MEDIUM_FONT: Typeface by lazy {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
        private val CONDENSED_MEDIUM_FONT: Typeface by lazy {
            Typeface.create("sans-serif-condensed-medium", Typeface.NORMAL)
        }
    }
}
