/*
 * Single-field editor for a player's name. setPlayer copies a Player's name into the text field,
 * and getPlayerName reads back what is there, trimmed. The input rules are fixed once in the
 * constructor.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.PlayerEditBinding;

import net.weltanex.belotescore.data.models.Player;

public final class PlayerEditView extends FrameLayout {

    public static final Companion COMPANION = new Companion();

    private final PlayerEditBinding binding;

    public PlayerEditView(Context context) {
        this(context, null, 0);
    }

    public PlayerEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PlayerEditBinding.inflate(LayoutInflater.from(context), this);

        // Flags combine by bitwise OR: plain text, capitalisation at the start of each sentence,
        // and a person-name variation hint for the keyboard.
        binding.teamName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        // Caps the field at 12 characters, including text set by setPlayer or pasted in; anything
        // longer is cut to its first 12 characters.
        binding.teamName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
    }

    public String getPlayerName() {
        // Because of the trim, a name made only of spaces comes back as an empty string.
        return String.valueOf(binding.teamName.getText()).trim();
    }

    public void setPlayer(Player player) {
        binding.teamName.setText(player.getPlayerName());
    }

    /**
     * Has no members and cannot be instantiated from outside, so COMPANION is its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
