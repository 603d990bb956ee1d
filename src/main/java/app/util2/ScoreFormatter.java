package app.util2;

import java.text.NumberFormat;

/**
 * Formats scores and averages for display: at most fractionDigits decimals, no trailing zeros,
 * an optional label appended, and an optional "+" before positive values.
 */
public abstract class ScoreFormatter {

    public static final String format(double value, int fractionDigits, String label, boolean signed) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(fractionDigits);
        String text = numberFormat.format(value);
        if (signed && value > 0) {
            text = "+" + text;
        }
        return label != null ? text + label : text;
    }

    /**
     * Mask bits pick defaults: 1 sets fractionDigits to 0, 2 sets label to null and 4 sets signed
     * to false.
     */
    public static String format$default(double value, int fractionDigits, String label, boolean signed, int mask, Object unused) {
        if ((mask & 1) != 0)
            fractionDigits = 0;
        if ((mask & 2) != 0)
            label = null;
        if ((mask & 4) != 0)
            signed = false;
        return format(value, fractionDigits, label, signed);
    }

    public static final String formatScore(double score) {
        return format(score, 0, null, false);
    }
}
