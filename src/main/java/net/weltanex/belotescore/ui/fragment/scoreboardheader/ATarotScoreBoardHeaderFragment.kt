/*
 * An abstract scoreboard header fragment shows per-player round score totals in a grid with one
 * column per player. It reads the game and player count from the host when that host is an
 * ATarotScoreBoardActivity. updateDataFun changes the column count when the player count changes
 * and replaces the totals for the listed update types. showHeader and hideHeader toggle the
 * header, save and restore its height, and call animateHighlight, which animates the grid
 * background, the divider colour and each visible score holder's alpha between two paired states.
 */
package net.weltanex.belotescore.ui.fragment.scoreboardheader

import android.animation.ValueAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.RoundScoreTotalAdapter
import app.game.UpdateType
import app.tarot.RefreshState
import databinding.ScoreBoardHeaderBinding
import app.ui.gameviews.TeamScoreHolder
import game.AbstractGame
import game.GamePlayer2
import app.scores.RoundScoreTotal
import ads.AdHelper
import net.weltanex.belotescore.base.BaseView
import net.weltanex.belotescore.base.ABaseFragment
import net.weltanex.belotescore.ui.activity.scoreboard.ATarotScoreBoardActivity
import net.weltanex.tarotscore.R

abstract class ATarotScoreBoardHeaderFragment<P : Any, V : BaseView>: ABaseFragment<ScoreBoardHeaderBinding, V>(), BaseView {

    private val adHelper: AdHelper by lazy { AdHelper(activity, false, false) }
    lateinit var sharedPreferences: SharedPreferences

    /** Adapter associé au Recycler View ([binding.recyclerView]).  */
    private var adapter: RoundScoreTotalAdapter = RoundScoreTotalAdapter().apply {
        // RecyclerView requires stable ids to be set before the adapter gets observers, so this
        // must happen before it is attached in setupRecyclerView.
        setHasStableIds(true)
    }

    /**
     * Index 0 is the round-score colour and index 1 is the status bar colour, or the fallback when
     * there is no window; requireActivity makes this throw if it is first read while detached.
     */
    private val backgroundColors: Array<Int> by lazy {
        val scoreRoundColorSelected = ContextCompat.getColor(requireActivity(), R.color.scorePlayerRoundBackgroundColor)
        val scoreHeaderColorUnselected = requireActivity().window?.statusBarColor ?: ContextCompat.getColor(requireActivity(), R.color.colorPrimaryContainer)

        arrayOf(scoreRoundColorSelected, scoreHeaderColorUnselected)
    }

    private val dividerColors: Array<Int> by lazy {
        val scoreRoundDividerColor = ContextCompat.getColor(requireActivity(), R.color.scorePlayerRoundDividerColor)
        val scoreRoundExpandedDividerColor = ContextCompat.getColor(requireActivity(), R.color.scorePlayerRoundExpandedDividerColor)

        arrayOf(scoreRoundDividerColor, scoreRoundExpandedDividerColor)
    }

    /**
     * Index 0 is full opacity and index 1 is the dimmed value, paired with the colour arrays by
     * index.
     */
    private val alphas: Array<Float> = arrayOf(1f, 0.8f)

    /** Header height in effect before [hideHeader] collapsed it, restored by [showHeader]. */
    private var savedHeaderHeight: Int? = null


    /**
     * @param defaultState seul deux valeurs possibles : 0 ou 1.
     * 0 si le HEADER est dépilé, 1 si le HEADER est replié
     */
    private fun animateHighlight(animationDuration: Long, animationStartDelay: Long, defaultState: Int) {
        // Returning here when detached also keeps the lazy colour arrays, which call
        // requireActivity, from being read.
        if (context == null) return

        // Fond pour les scores
        val highlightRoundScoreAnimator = ValueAnimator.ofArgb(
            backgroundColors[defaultState],
            backgroundColors[(defaultState + 1) % 2]
        )
        highlightRoundScoreAnimator.duration = animationDuration
        highlightRoundScoreAnimator.startDelay = animationStartDelay
        highlightRoundScoreAnimator.addUpdateListener(::updateBackgroundColor)
        highlightRoundScoreAnimator.start()

        // Séparateurs
        val dividerHighlightAnimator = ValueAnimator.ofArgb(
            dividerColors[defaultState],
            dividerColors[(defaultState + 1) % 2]
        )
        dividerHighlightAnimator.duration = animationDuration
        dividerHighlightAnimator.startDelay = animationStartDelay
        dividerHighlightAnimator.addUpdateListener(::updateDividerColor)
        dividerHighlightAnimator.start()

        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // only visible holders among the first width positions animate.
        for (i in 0 until adapter.getRoundScoreWidth()) {
            (binding?.recyclerView?.findViewHolderForAdapterPosition(i) as? TeamScoreHolder)?.animateTextSize(
                animationDuration, animationStartDelay, alphas[defaultState], alphas[(defaultState + 1) % 2])
        }
    }

    private fun updateBackgroundColor(valueAnimator: ValueAnimator) {
        // ofArgb yields Int values, so the cast holds.
        binding?.recyclerView?.setBackgroundColor(valueAnimator.animatedValue as Int)
    }

    private fun updateDividerColor(valueAnimator: ValueAnimator) {
        binding?.dividerView?.setBackgroundColor(valueAnimator.animatedValue as Int)
    }

    private fun getGame(): AbstractGame? {
        return getScoreBoardActivity()?.scoreBoardPresenter?.game
    }

    private fun getScoreBoardActivity(): ATarotScoreBoardActivity<*, *>? {
        // Null when the host is another activity, which makes getGame return null and
        // setupRecyclerView return early.
        return activity as? ATarotScoreBoardActivity<*, *>
    }

    private fun setupRecyclerView() {
        val activity = getScoreBoardActivity() ?: return
        val playerCount = activity.playerCount
        // With 4 players the grid has 4 columns, so each row holds one total per player.
        val layoutManager = GridLayoutManager(activity, playerCount)
        binding?.recyclerView?.layoutManager = layoutManager

        adapter.setRoundScoreWidth(playerCount)
        binding?.recyclerView?.adapter = adapter
    }

    open fun setCurrentGame(game: AbstractGame) {
        // The game change goes through the activity's presenter, then the activity menu is
        // rebuilt.
        getScoreBoardActivity()?.scoreBoardPresenter?.setGame(game)
        getScoreBoardActivity()?.invalidateOptionsMenu()

    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ScoreBoardHeaderBinding {
        return ScoreBoardHeaderBinding.inflate(inflater, parent, false)
    }

    fun showHeader(animDuration: Long, animStartDelay: Long) {
        // The height is restored only if an earlier hideHeader saved one.
        savedHeaderHeight?.let { h -> binding?.headerView?.layoutParams?.height = h }
        binding?.headerView?.visibility = View.VISIBLE
        animateHighlight(animDuration, animStartDelay, 0)
    }

    fun hideHeader(animDuration: Long) {
        binding?.headerView?.visibility = View.GONE
        // A zero height is never saved, so hiding twice keeps the first height: 120 is saved, set
        // to 0, and a second call sees 0 and keeps 120. WRAP_CONTENT (-2) is saved as well.
        binding?.headerView?.layoutParams?.height?.takeIf { it != 0 }?.let { savedHeaderHeight = it }
        binding?.headerView?.layoutParams?.height = 0
        animateHighlight(animDuration, 0L, 1)
    }

    open fun updateDataFun(gamePlayers: List<GamePlayer2>, refreshAction: RefreshState, roundScoreTotals: MutableList<RoundScoreTotal>) {
        // With no game, the count falls back to 0.
        val playerCount = getGame()?.allPlayersCount ?: 0
        // The span count is changed only when the adapter reports a true result, so the grid
        // columns follow the adapter width.
        if (adapter.updateRoundScoreWidth(playerCount)) {
            (binding?.recyclerView?.layoutManager as? GridLayoutManager)?.spanCount = playerCount
        }

        val refreshType: UpdateType = refreshAction.refreshType
        // Any other update type leaves the current totals shown.
        when (refreshType) {
            UpdateType.INIT,
            UpdateType.ADD,
            UpdateType.UPDATE,
            UpdateType.DEALER_UPDATED,
            UpdateType.DELETE -> adapter.setRoundScoreTotals(roundScoreTotals)
            else -> {} // Do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is set up here because the binding exists from this point.
        setupRecyclerView()
    }

}
