/*
 * Shows up to ten player buttons, each offering three options: the player's name alone, the name
 * with a colored won label, or the name with a colored lost label. The base PlayerSelectionView
 * drives it through the overridden members: inflateBinding supplies the layout binding, from which
 * titleView, buttonContainer and buttons are read, and playerSelectionButtons gives each button
 * its option list. selectionButtonSet holds each button's current option; updateButtonState writes
 * it and getSelectedPlayer reads it back.
 */
package net.weltanex.belotescore.ui.custom.selectors

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.ui.binding.PetitAuBoutPlayersSelectorBinding
import app.ui.form.PromptCode
import net.weltanex.belotescore.ui.custom.button.TwoLinesSelectionButton
import net.weltanex.tarotscore.R
import selection.OptionLabel
import selection.SelectionButtonState
import app.util2.TextKt.toSpanned
import androidx.core.text.toSpanned

/**
 * Petit au bout selector.
 * Each player button cycles through no selection, won and lost.
 */
class PetitAuBoutSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : PlayerSelectionView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Masking with 0xFFFFFF drops the alpha byte so the color prints as six hex digits, e.g.
     * 0xFF112233 becomes "#112233", the form the HTML font tag expects.
     */
    private val wonLabel:  Spanned by lazy { formatLabel("#" + String.format("%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.status_green_bg_color)), R.string.won) }
    private val lostLabel: Spanned by lazy { formatLabel("#" + String.format("%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.status_red_bg_color)), R.string.lost) }

    /**
     * The casts rely on inflateBinding returning a PetitAuBoutPlayersSelectorBinding.
     */
    private val playerButtons: List<TwoLinesSelectionButton> by lazy {
        // List order ties button index to player slot: index 0 is player1Selection and matches
        // gamePlayers index 0 in playerSelectionButtons and getSelectedPlayer. Being lazy, it
        // reads the binding only after inflation.
        listOf(
            (binding as PetitAuBoutPlayersSelectorBinding).player1Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player2Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player3Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player4Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player5Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player6Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player7Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player8Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player9Selection,
            (binding as PetitAuBoutPlayersSelectorBinding).player10Selection,
        )
    }

    /**
     * mandatoryValue backs mandatory; multiValue backs multi and is never assigned in this class,
     * so multi is always false.
     */
    private var mandatoryValue = false
    private var multiValue = false

    /**
     * HTML Label formatter
     */
    private fun formatLabel(htmlColor: String, @StringRes stringRes: Int): Spanned{
        // Bold wraps two nested small tags, so the label is shrunk twice and drawn in the given
        // color; toSpanned turns the HTML string into the Spanned used as a button's second line.
        val builder = StringBuilder()
        builder.append("<b>")
        builder.append("<small>")
        builder.append("<small>")
        builder.append("<font color=$htmlColor>")
        builder.append(resources.getString(stringRes))
        builder.append("</font>")
        builder.append("</small>")
        builder.append("</small>")
        builder.append("</b>")
        return toSpanned(builder.toString())
    }

    fun getDefaultSelection(): PromptCode? {
        return null
    }

    /**
     * Intentionally empty: this selector takes no action when the number of selected buttons
     * changes.
     */
    override fun onSelectedCountChanged(selectedCount: Int) { }

    override val titleView: AppCompatTextView get() {
        return (binding as PetitAuBoutPlayersSelectorBinding).title
    }

    override val buttonContainer: LinearLayoutCompat get() {
        return (binding as PetitAuBoutPlayersSelectorBinding).buttonContainer
    }

    override val buttons: List<View> get() {
        return playerButtons
    }

    /**
     * stateIndex is an option index from playerSelectionButtons: 0 for name only, 1 for won, 2 for
     * lost.
     */
    fun updateButtonState(buttonIndex: Int, stateIndex: Int) {
        selectionButtonSet.updateButtonOption(buttonIndex, stateIndex)
    }

    /**
     * Both parameters are ignored; the layout is inflated with this view's context and attached to
     * this view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): PetitAuBoutPlayersSelectorBinding {
        return PetitAuBoutPlayersSelectorBinding.inflate(LayoutInflater.from(context), this)
    }

    override var mandatory: Boolean get() {
        return mandatoryValue
    }

    set(value) {
        mandatoryValue = value
    }

    override val multi: Boolean get() {
        return multiValue
    }

    /**
     * Rebuilt on every read. The three options share the player's name and differ in the label and
     * the boolean, which is false only for option 0. When gamePlayers is null or shorter than the
     * button list, those buttons get a null name.
     */
    override val playerSelectionButtons: List<SelectionButtonState> get() {
        return buttons.mapIndexed { index, button ->
            SelectionButtonState(
                button,
                listOf(
                    OptionLabel(
                        0,
                        false,
                        gamePlayers
                            ?.getOrNull(index)
                            ?.player
                            ?.getPlayerNameBigFirstLetter()?.toSpanned(),
                        null
                    ),
                    OptionLabel(
                        1,
                        true,
                        gamePlayers
                            ?.getOrNull(index)
                            ?.player
                            ?.getPlayerNameBigFirstLetter()?.toSpanned(),
                        wonLabel
                    ),
                    OptionLabel(
                        2,
                        true,
                        gamePlayers
                            ?.getOrNull(index)
                            ?.player
                            ?.getPlayerNameBigFirstLetter()?.toSpanned(),
                        lostLabel
                    )
                )
            )
        }
    }

    fun getSelectedPlayer(): PlayerPosition {
        // Takes the first button whose current option reports isSelected; with none, or null
        // currentOptions, the index is -1 and both player and option index come back null.
        // Example: options [0, 2, 0] give index 1, so the second player with option 2 (lost).
        val selectedButtonIndex =
            selectionButtonSet.currentOptions?.indexOfFirst { it?.isSelected == true } ?: -1
        return PlayerPosition(
            gamePlayers
                ?.getOrNull(selectedButtonIndex)
                ?.player,
            selectionButtonSet.currentOptions?.getOrNull(selectedButtonIndex)?.index
        )
    }
}
