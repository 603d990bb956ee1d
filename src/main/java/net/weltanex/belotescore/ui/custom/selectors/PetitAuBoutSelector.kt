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
import util.toSpanned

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
     * Masking with 0xFFFFFF drops the alpha byte so the color fits an HTML font tag, e.g.
     * 0xFF112233 becomes "#112233".
     */
    private val wonLabel:  Spanned by lazy { formatLabel("#" + String.format("%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.status_green_bg_color)), R.string.won) }
    private val lostLabel: Spanned by lazy { formatLabel("#" + String.format("%06X", 0xFFFFFF and ContextCompat.getColor(context, R.color.status_red_bg_color)), R.string.lost) }

    /**
     * The casts rely on inflateBinding returning a PetitAuBoutPlayersSelectorBinding.
     */
    private val buttons: List<TwoLinesSelectionButton> by lazy {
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

    private var mandatory = false
    private var multi = false

    /**
     * HTML Label formatter
     */
    private fun formatLabel(htmlColor: String, @StringRes stringRes: Int): Spanned{
        // The two nested small tags shrink the label twice below the player name.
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
        return builder.toString().toSpanned()
    }

    /**
     * Null means no button starts preselected.
     */
    override fun getDefaultSelection(): PromptCode? {
        return null
    }

    override fun onPlayerButtonSelected(index: Int) { }

    override fun getTitleView(): AppCompatTextView {
        return (binding as PetitAuBoutPlayersSelectorBinding).title
    }

    override fun getButtonContainer(): LinearLayoutCompat {
        return (binding as PetitAuBoutPlayersSelectorBinding).buttonContainer
    }

    override fun getButtons(): List<View> {
        return buttons
    }

    /**
     * stateIndex follows the option indices: 0 none, 1 won, 2 lost.
     */
    fun updateButtonState(buttonIndex: Int, stateIndex: Int) {
        selectionButtonSet.selectState(buttonIndex, stateIndex)
    }

    /**
     * The inflater and parent arguments go unused; the layout is inflated with this view as its
     * root.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): PetitAuBoutPlayersSelectorBinding {
        return PetitAuBoutPlayersSelectorBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getMandatory(): Boolean {
        return mandatory
    }

    override fun setMandatory(value: Boolean) {
        mandatory = value
    }

    /**
     * This selector never allows more than one selection.
     */
    override fun getMulti(): Boolean {
        return multi
    }

    /**
     * Each button cycles through three options: index 0 shows the name only and is not selected,
     * while 1 (won) and 2 (lost) both count as selected.
     */
    override fun getPlayerSelectionButtons(): List<SelectionButtonState> {
        return buttons.mapIndexed { index, button ->
            SelectionButtonState(
                selectionButton = button,
                listOf(
                    OptionLabel(
                        index = 0,
                        isSelected = false,
                        text = gamePlayers
                            ?.getOrNull(index)
                            ?.player
                            ?.getPlayerNameBigFirstLetter(),
                        extra = null
                    ),
                    OptionLabel(
                        index = 1,
                        isSelected = true,
                        text = gamePlayers
                            ?.getOrNull(index)
                            ?.player
                            ?.getPlayerNameBigFirstLetter(),
                        extra = wonLabel
                    ),
                    OptionLabel(
                        index = 2,
                        isSelected = true,
                        text = gamePlayers
                            ?.getOrNull(index)
                            ?.player
                            ?.getPlayerNameBigFirstLetter(),
                        extra = lostLabel
                    )
                )
            )
        }
    }

    /**
     * Returns the first button whose current option is selected; with none, the index is -1, so
     * both the player and the position come back null.
     */
    fun getSelectedPlayer(): PlayerPosition {
        val selectedButtonIndex =
            selectionButtonSet.currentStates()?.indexOfFirst { it?.isSelected == true } ?: -1
        return PlayerPosition(
            player = gamePlayers
                ?.getOrNull(selectedButtonIndex)
                ?.player,
            position = selectionButtonSet.currentStates()?.getOrNull(selectedButtonIndex)?.index
        )
    }
}
