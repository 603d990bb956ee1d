package formatting;

import android.text.Spanned;

import app.di3.Color2;
import app.util2.TextKt;

/**
 * Formats a won / lost breakdown, each count in its colour, the separator in the neutral colour.
 * A count of zero is shown in the neutral colour.
 */
public final class ResultFormatter {

    private ResultFormatter() {
    }

    public static Spanned format(int won, int lost, Color2 wonColors, Color2 lostColors, Color2 neutralColors) {
        String wonColor = (won > 0 ? wonColors : neutralColors).getHexText();
        String lostColor = (lost > 0 ? lostColors : neutralColors).getHexText();
        return TextKt.toSpanned("<font color=" + wonColor + ">" + won + "</font>"
                + "<font color=" + neutralColors.getHexText() + "> / </font>"
                + "<font color=" + lostColor + ">" + lost + "</font>");
    }
}
