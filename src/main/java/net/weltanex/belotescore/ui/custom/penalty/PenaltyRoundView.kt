package net.weltanex.belotescore.ui.custom.penalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.CustomPenaltyRoundBinding
import net.weltanex.belotescore.data.models.GamePlayer
import net.weltanex.tarotscore.R
import app.scoring.GamePlayerScoreState
import app.util2.ContextUtilsKt

/**
 * Custom view that represents a penalty round.
 *
 * Each column shows the player name (top), followed by either a penalty picker or a score.
 * When a penalty is picked for a player, that player gets the picked value and the opposite
 * amount is distributed amongst the other players.
 */
class PenaltyRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /** Backing storage of the data represented in this view.*/
    var gamePlayerPenalties: List<GamePlayerScoreState>? = null

    /**
     * Index i of this array and of the two arrays below is player i's column; the layout has ten,
     * so at most ten players can be shown.
     */
    private val spinners: Array<PenaltySpinner> by lazy {
        arrayOf(
            binding.player1PenaltySpinner,
            binding.player2PenaltySpinner,
            binding.player3PenaltySpinner,
            binding.player4PenaltySpinner,
            binding.player5PenaltySpinner,
            binding.player6PenaltySpinner,
            binding.player7PenaltySpinner,
            binding.player8PenaltySpinner,
            binding.player9PenaltySpinner,
            binding.player10PenaltySpinner,
        )
    }

    private val players: Array<AppCompatTextView> by lazy {
        arrayOf(
            binding.player1Name,
            binding.player2Name,
            binding.player3Name,
            binding.player4Name,
            binding.player5Name,
            binding.player6Name,
            binding.player7Name,
            binding.player8Name,
            binding.player9Name,
            binding.player10Name,
        )
    }

    private val playerScores: Array<AppCompatTextView> by lazy {
        arrayOf(
            binding.player1Score,
            binding.player2Score,
            binding.player3Score,
            binding.player4Score,
            binding.player5Score,
            binding.player6Score,
            binding.player7Score,
            binding.player8Score,
            binding.player9Score,
            binding.player10Score,
        )
    }

    private val binding: CustomPenaltyRoundBinding

    init {
        // Passing this as root attaches the inflated children directly to this view.
        binding = CustomPenaltyRoundBinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL

        setBackgroundResource(R.drawable.bg_rounded_alert_dialog)

    }

    /**
     * Binds a list of [GamePlayer]s, displaying each player's name (first cap letter),
     * a penalty picker and a score.
     */
    fun bindRound(
        atTheTableGamePlayers: List<GamePlayer>,
        penalties: List<GamePlayerScoreState>?,
        teamColors: List<Int>) {

        // Without stored penalties, a zero score is built for each seated player; otherwise the
        // given states are used, and the listener below writes scores into those same objects.
        val playerPenalties = penalties ?: atTheTableGamePlayers.map {
            GamePlayerScoreState(
                it,
                0.0,
                it.player
            )
        }

        // Keep backing storage with players
        gamePlayerPenalties = playerPenalties

        for ((index, spinner) in spinners.withIndex()) {

            // Populates the values for the given number of players
            spinner.populateValues(playerPenalties.size)

            // Resets to the first entry on every bind, before this bind's listener is attached.
            spinner.setSelection(0, false)

            spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Update each score view with the corresponding distributed value.
                    for ((j, scoreView) in playerScores.withIndex()) {
                        // The picked column j gets the spinner value; every other seated column
                        // gets -value / (size - 1) in integer division, so 30 among 4 players
                        // gives -10 to each of the three others.
                        when (index) {
                            // The picked player's score view is hidden but keeps its space, and
                            // the picked value is stored unchanged as that player's score.
                            j -> {
                                // The picked player's score is hidden
                                scoreView.visibility = if (j < playerPenalties.size) View.INVISIBLE else View.GONE

                                // Store the newly score for that player
                                playerPenalties
                                    .getOrNull(j)
                                    ?.score = spinner.value.toDouble()
                            }
                            else -> {
                                // the spinner's picked value is associated with a player,
                                // each opponent player will get an amount of penalty.
                                val score = -spinner.value / (playerPenalties.size - 1)

                                // Display or hide de players' scores
                                scoreView.visibility = if (j < playerPenalties.size) View.VISIBLE else View.GONE

                                // Update the text view.
                                updateScoreView(scoreView,score)
                                // Store the newly score for that player
                                playerPenalties
                                    .getOrNull(j)
                                    ?.score = score.toDouble()
                            }
                        }
                    }

                    // Only the picked spinner stays visible, the others are hidden.
                    for ((j, remainingSpinner) in spinners.withIndex()) {
                        // After a pick, only the picked column's spinner shows; columns past the
                        // player count stay GONE.
                        remainingSpinner.visibility = when {
                            j != index -> {
                                if (j < playerPenalties.size) View.INVISIBLE else View.GONE
                            }
                            else -> {
                                if (j < playerPenalties.size) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }

                // When nothing is selected, scores and visibility stay as they were.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

            // Seated columns keep their spinner INVISIBLE so it holds its space; clicking the name
            // or score opens it. Unused columns are GONE.
            spinner.visibility = if(index < playerPenalties.size) View.INVISIBLE else View.GONE
        }

        for ((index, textView) in players.withIndex()) {
            // teamColors is indexed for all ten name views, not just seated players, so it must
            // hold at least ten entries.
            textView.apply {
                text = playerPenalties.getOrNull(index)?.playerTaker?.getPlayerNameBigFirstLetter()
                visibility = if (index < playerPenalties.size) View.VISIBLE else View.GONE
                // Team color
                setTextColor(teamColors[index])
                setOnClickListener {
                    spinners.getOrNull(index)?.performClick()
                }
            }
        }

        // Scores from the backing storage
        for ((index, playerScoreTextView) in playerScores.withIndex()) {
            // Stored scores are doubles, shown truncated to Int.
            val score = playerPenalties.getOrNull(index)?.score?.toInt()
            updateScoreView(playerScoreTextView,score)
            playerScoreTextView.apply {
                visibility = if (index < playerPenalties.size) View.VISIBLE else View.GONE
                // Callback
                setOnClickListener {
                    spinners.getOrNull(index)?.performClick()
                }
            }
        }
    }

    /**
     * Binds a scoring item.
     * This text composition is used in two places so it makes sense
     * to abstract it.
     */
    private fun updateScoreView(
        playerScoreTextView: AppCompatTextView,
        score: Int?
    ) {
        playerScoreTextView.apply {
            // Positive scores get a plus sign, so 10 shows "+10" and -10 shows "-10"; the color is
            // set only when a score is given.
            text = when {
                (score ?: 0) > 0 -> "+$score"
                else -> "$score"
            }
            score?.let { setTextColor(ContextUtilsKt.getStatusColor(it, context)) }
        }
    }
}
