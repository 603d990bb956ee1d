/*
 * Holds one option a button can cycle through: its label and sub-label text, and whether showing
 * it marks the button selected.
 */
package selection;

import android.text.Spanned;

public final class OptionLabel {

    private final Spanned label;
    private final Spanned subLabel;
    private int index; // Порядок варианта на кнопке
    private final boolean selected;

    public OptionLabel(int index, boolean selected, Spanned label, Spanned subLabel) {
        this.index = index;
        this.selected = selected;
        this.label = label;
        this.subLabel = subLabel;
    }

    public Spanned getLabel() { return label; }

    public Spanned getSubLabel() { return subLabel; }

    public int getIndex() { return index; }

    public boolean isSelected() { return selected; }

    /**
     * Button state renumbers its sorted options from zero. A click then moves to (index + 1) mod
     * count, so with three options index 2 wraps to 0.
     */
    public void setIndex(int index) { this.index = index; }
}
