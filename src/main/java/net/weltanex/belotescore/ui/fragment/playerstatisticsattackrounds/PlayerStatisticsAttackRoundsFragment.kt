/*
 * A fragment shows a pie chart of one player's contract and oudler statistics, filtered by the
 * number of players per game and by the host activity's time range. onViewCreated fills the
 * player-count spinner, and onStart resets the filter to all games and calls onComplete.
 * onComplete asks this fragment's presenter for the relative scores, and the result comes back
 * through onRelativeScoresLoaded. The player id is read from the arguments that newInstance
 * stores.
 */
package net.weltanex.belotescore.ui.fragment.playerstatisticsattackrounds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.quaveza.AttackRoundsPresenterContract
import app.quaveza.AttackRoundsView
import app.ui.binding.AttackRoundsStatisticsBinding
import stats.OudlerContractStats
import core.Callback
import net.weltanex.belotescore.base.PresenterBase
import net.weltanex.belotescore.base.ABaseFragment
import net.weltanex.belotescore.ui.activity.AbstractPlayerStatisticsActivity
import net.weltanex.tarotscore.R

class PlayerStatisticsAttackRoundsFragment: ABaseFragment<AttackRoundsStatisticsBinding, AttackRoundsView>(),
    AttackRoundsView, Callback {

    lateinit var presenter: AttackRoundsPresenterContract

    /**
     * presenter is lateinit and must be assigned before the base class asks for this delegate, or
     * the access throws.
     */
    override fun getLifecycleDelegate(): PresenterBase = presenter

    override fun createViewModel(): AttackRoundsView = this

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): AttackRoundsStatisticsBinding {
        return AttackRoundsStatisticsBinding.inflate(inflater, parent, false)
    }

    override fun onRelativeScoresLoaded(stats: OudlerContractStats) {
        // If the view is already gone, binder is null and the result is dropped.
        binder?.allGamesContractAndOudlerPieChart?.setStats(stats)
    }

    override fun onComplete() {
        // The host must be an AbstractPlayerStatisticsActivity, or this cast throws. The time
        // range comes from the activity's presenter, and the player count filter from this
        // fragment's presenter.
        val presenter = (activity as AbstractPlayerStatisticsActivity).presenter
        val filter = presenter.filter
        // Without arguments no request is sent; with arguments missing the key, getInt yields 0.
        val playerId = arguments?.getInt(PLAYER_ID_KEY) ?: return
        this.presenter.requestRelativeScores(playerId, this.presenter.playerCountFilter, filter.start, filter.end)
    }

    override fun onStart() {
        super.onStart()
        // -1 stands for all games, matching spinner position 0, so each start drops any filter
        // chosen earlier.
        presenter.playerCountFilter = -1
        binder?.playerCountSpinner?.setSelection(0)
        onComplete()
    }

    private fun setupPlayerCountSpinner() {
        // The order of these labels must match the position-to-count mapping in onItemSelected.
        val playerCountValues = arrayListOf(
            resources.getString(R.string.all_the_games),
            resources.getString(R.string.three_player_round),
            resources.getString(R.string.four_player_round),
            resources.getString(R.string.five_player_round),
        )

        val filterOptionsAdapter = ArrayAdapter(requireContext(), R.layout.spinner_player_count_games, playerCountValues)
        filterOptionsAdapter.setDropDownViewResource(R.layout.spinner_player_count_games)
        binder?.playerCountSpinner?.adapter = filterOptionsAdapter

        binder?.playerCountSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 2, the four-player label, sets the filter to 4; position 0 or any other
                // value gives -1.
                presenter.playerCountFilter = when(position) {
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    else -> -1
                }

                // Every selection sends a new request with the updated filter.
                onComplete()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                //Nothing is selected
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayerCountSpinner()
    }

    companion object {
        private const val PLAYER_ID_KEY = "player_id"

        /**
         * This is the only place the player id argument is set.
         */
        fun newInstance(playerId: Int): PlayerStatisticsAttackRoundsFragment {
            return PlayerStatisticsAttackRoundsFragment().also {
                it.arguments = Bundle().apply {
                    putInt(PLAYER_ID_KEY, playerId)
                }
            }
        }
    }
}
