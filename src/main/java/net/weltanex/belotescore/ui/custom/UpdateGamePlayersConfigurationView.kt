/*
 * Vertical form listing the game's players in a RecyclerView that can be reordered by dragging,
 * where a dealer ("current") and dead players ("selected") can be marked. updateGame loads the
 * game's dealer, dead players and settings into the adapter and shows or hides the legend rows.
 * reorderPlayers reads the edited inputs back, writes the dealer, dead positions and playing count
 * into the game, and returns the players with new positions and active flags. The adapter starts
 * drags through onStartDrag, which forwards them to the same ItemTouchHelper that attaches the
 * list.
 */
package net.weltanex.belotescore.ui.custom

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.adapters.DraggableRoundScoreAdapter
import app.ui.binding.CustomUpdateGamePlayersBinding
import app.dragdrop.DragStartListener
import app.dragdrop.ReorderCallback
import app.helpers.ComponentHolder.Injector
import app.util2.SettingsKt.isDeadPlayersEnabled
import app.util2.SettingsKt.isDealerHelp

import form.FormValidatorListener
import game.AbstractGame
import game.GamePlayer2

import javax.inject.Inject

import net.weltanex.belotescore.data.models.GamePlayer

import ui.selection.GamePlayerInput

class UpdateGamePlayersConfigurationView : LinearLayoutCompat, DragStartListener {
    /**
     * Initializers and init blocks run in declaration order. Because of this, binding exists
     * before the second init block uses the recycler. The first init block also fills
     * sharedPreferences before updateGame reads it.
     */
    private val binding = CustomUpdateGamePlayersBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    init {
        Injector.inject(this)
        orientation = VERTICAL
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private val adapter = DraggableRoundScoreAdapter(context, this)

    private val touchHelper = ItemTouchHelper(ReorderCallback(adapter))

    init {
        with(touchHelper) {
            val recycler = binding.tarotPlayersRecyclerView
            attachToRecyclerView(recycler)
            recycler.adapter = adapter
        }
    }

    fun updateGame(
        game: AbstractGame,
        gamePlayers: List<GamePlayer2>,
        changeListener: FormValidatorListener,
    ) {
        adapter.setChangeListener(changeListener)

        val deadGamePlayers = game.getDeadGamePlayers()
        // Only the last deadPlayersCount dead players count. With four dead records and a count of
        // 2, only the final two are marked, and their positions are queued as the selection.
        val dealPlayerIds = deadGamePlayers?.map { it.player?.playerId }?.takeLast(game.deadPlayersCount)
        adapter.setMaxSelected(8)
        adapter.setSelectionEnabled(false)
        deadGamePlayers?.takeLast(game.deadPlayersCount)?.forEach {
            adapter.selectedQueue.add(it.position)
        }
        // The dead-player markers show when the game already has dead players; otherwise they
        // follow the preference. Each row also needs more than three players.
        val isEnableDeadPlayers =
            if (dealPlayerIds?.isNotEmpty() == true) {
                true
            } else {
                isDeadPlayersEnabled(sharedPreferences, resources)
            }

        val isDealerEnabled = (isDealerHelp(sharedPreferences, resources) || game.dealerId != null)

        val input =
            gamePlayers.mapIndexed { index, it ->
                it as GamePlayer
                GamePlayerInput(
                    index,
                    it,
                    isEnableDeadPlayers && gamePlayers.size > 3,
                    dealPlayerIds?.contains(it.player?.playerId) ?: false,
                    isDealerEnabled,
                    (it.player?.playerId == game.dealerId),
                    gamePlayers.size > 3,
                    !it.active,
                )
            }
        adapter.setItems(input.toMutableList())
        binding.cardsDealerIcon.visibility = if (isDealerEnabled) View.VISIBLE else View.GONE
        binding.cardsDealerLabel.visibility = if (isDealerEnabled) View.VISIBLE else View.GONE

        binding.deadPlayersIcon.visibility = if (isEnableDeadPlayers) View.VISIBLE else View.GONE
        binding.deadPlayersLabel.visibility = binding.deadPlayersIcon.visibility
        binding.explanationsLine2.visibility = if (gamePlayers.size > 3) View.VISIBLE else View.GONE
    }

    /**
     * Returns null when the adapter holds no inputs.
     */
    fun reorderPlayers(game: AbstractGame): List<GamePlayer>? {
        val players = adapter.playerInputs as List<GamePlayerInput>?
        val current = players?.find { it.current }?.gamePlayer
        val deadPlayers = players?.filter { it.selected }?.map { it.gamePlayer }
        val allActivePlayers = players?.filter { it.gamePlayer.active }?.map { it.gamePlayer }
        // Positions of the dead players counted from the dealer among the active players
        val deadRelativePositions =
            if (current != null && allActivePlayers != null && deadPlayers != null) {
                // Each dead player's seat is counted clockwise from the dealer among the active
                // players. With active A,B,C,D,E, dealer B and dead D and A, (3-1+5)%5=2 and
                // (0-1+5)%5=4 give [2,4].
                deadPlayers.map {
                    val deadPosition = allActivePlayers.indexOf(it)
                    val currentPosition = allActivePlayers.indexOf(current)
                    (deadPosition - currentPosition + allActivePlayers.size) % allActivePlayers.size
                }.sorted()
            } else {
                null
            }

        val currentId = current?.player?.playerId
        // The game is changed only when a dealer or a dead player exists. Rows that are checked
        // (inactive) or selected (dead) are subtracted from the playing count, so 6 players with 1
        // checked and 2 selected leave 3.
        if (currentId != null || deadRelativePositions?.isNotEmpty() == true) {
            game.dealerId = currentId
            game.deadRelativePositions = deadRelativePositions
            game.playingPlayersCount = game.allPlayersCount - (players?.count { it.checked || it.selected } ?: 0)
        }
        // Positions follow the adapter order after dragging, and active is the opposite of
        // checked. The game player objects are changed in place.
        return players?.mapIndexed { index, player ->
            player.gamePlayer.position = index
            player.gamePlayer.active = !player.checked
            player.gamePlayer
        }
    }

    /**
     * Called by the adapter, through DragStartListener, when a row's drag begins.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }
}
