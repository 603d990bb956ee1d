/*
 * A vertical LinearLayoutCompat lets the user pick players from a row or column of buttons that a
 * subclass supplies through its binding. A subclass provides the binding, the container, the
 * buttons, the title view and the selection rules. bindPlayers rebuilds the SelectionGroup over
 * those buttons, registers any preselected indices, writes each player's name onto the button at
 * the same index and shows or hides the title. The group gets the form-change listeners and
 * reports count changes through onSelectedCountChanged. selectionButtonSet is lateinit and only
 * created in bindPlayers, so bindPlayers must run before anything reads it.
 */
package net.weltanex.belotescore.ui.custom.selectors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.toSpanned
import androidx.viewbinding.ViewBinding
import app.ui.form.ItemFormChangeListenerOwner
import app.ui.inject.IndexedViewListener
import game.GamePlayer2
import selection.SelectionButtonState
import selection.SelectionGroup
import net.weltanex.belotescore.ui.custom.button.TwoLinesSelectionButton

abstract class PlayerSelectionView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val buttonOrientation: Int = LinearLayoutCompat.HORIZONTAL,
    open var maxSelectionCount: Int = Int.MAX_VALUE
): LinearLayoutCompat(context, attrs, defStyleAttr), ItemFormChangeListenerOwner {

    protected val binding: ViewBinding

    private val itemFormChangeListenerList: MutableList<IndexedViewListener> = mutableListOf()
    override fun getItemFormChangeListeners(): MutableList<IndexedViewListener> = itemFormChangeListenerList
    override fun addItemFormChangeListener(itemFormChangeListener: IndexedViewListener) = ItemFormChangeListenerOwner.ItemFormChangeListeners.addItemFormChangeListener(this, itemFormChangeListener)
    protected lateinit var selectionButtonSet: SelectionGroup

    abstract val buttonContainer: LinearLayoutCompat

    abstract val buttons: List<View>

    abstract val titleView: AppCompatTextView

    abstract val multi: Boolean

    protected abstract var mandatory: Boolean

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    abstract fun onSelectedCountChanged(selectedCount: Int)

    var gamePlayers: List<GamePlayer2>? = null

    /**
     * The default builds a new list of wrappers on every read, so getPlayerSelectionButton and the
     * group hold different wrapper objects around the same views.
     */
    open val playerSelectionButtons: List<SelectionButtonState>
        get() = buttons.map { SelectionButtonState(it, null) }

    /**
     * inflateBinding and buttonContainer are called here, during superclass construction, so
     * subclass overrides must not rely on properties the subclass initialises in its own body.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = inflateBinding(inflater, this)
        orientation = VERTICAL
        buttonContainer.orientation = buttonOrientation
    }

    private fun createSelectionButtonSet(enabled: Boolean) {
        // Each call replaces the previous group, so selections tracked before a new bindPlayers
        // are dropped.
        selectionButtonSet = SelectionGroup(
            playerSelectionButtons, null,
            multi,
            maxSelectionCount,
            itemFormChangeListeners,
            ::onSelectedCountChanged,
            mandatory,
            enabled,
        ).also {
            // Buttons only stretch to fill the container when stacked vertically
            if (buttonOrientation != VERTICAL) return@also

            // The safe casts skip buttons whose params are not LinearLayoutCompat params; with
            // weight 1 on each, the buttons split the container equally.
            for (button in it.buttonViews) {
                (button.layoutParams as? LayoutParams)?.weight = 1f
                (button.layoutParams as? LayoutParams)?.width = LayoutParams.MATCH_PARENT
                (button.layoutParams as? LayoutParams)?.height = LayoutParams.MATCH_PARENT
            }
        }
    }

    protected fun getPlayerSelectionButton(index: Int): SelectionButtonState? {
        return playerSelectionButtons.getOrNull(index)
    }

    open fun bindPlayers(
        players: List<GamePlayer2>,
        title: String? = null,
        selectedIndices: List<Int>? = null,
        enabled: Boolean,
    ) {
        gamePlayers = players

        createSelectionButtonSet(enabled)
        // Indices are registered with the group here, and the buttons' selected flag is set
        // separately in the loop below.
        selectedIndices?.forEach(selectionButtonSet::trackSelection)

        // With 5 players and 4 buttons the fifth player is skipped, and buttons beyond the player
        // count keep their current visibility.
        players.forEachIndexed { bindingIndex, gamePlayer ->
            val button = getPlayerSelectionButton(bindingIndex)?.view ?: return@forEachIndexed
            if (button is AppCompatTextView) {
                button.text = gamePlayer.player?.getPlayerNameBigFirstLetter()
            } else if (button is TwoLinesSelectionButton) {
                button.setLines(gamePlayer.player?.getPlayerNameBigFirstLetter()?.toSpanned(), null)
            }

            button.visibility = View.VISIBLE
            // A null selectedIndices leaves every bound button unselected.
            button.isSelected = selectedIndices?.contains(bindingIndex) ?: false
        }

        title?.let { titleView.text = it }
        // INVISIBLE keeps the title's space in the layout; a null title hides it without changing
        // its text.
        titleView.visibility = if (title == null) View.INVISIBLE else View.VISIBLE
    }
}
