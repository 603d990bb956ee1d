/*
 * String helpers: cutting text to a maximum length, testing for the literal "0", and turning HTML
 * text into a Spanned.
 */
package app.util2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextKt {
    public static final String truncate(String str, int maxLength) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Math.min lets a shorter string pass whole, so ("abcdef", 3) gives "abc" and ("ab", 5)
        // gives "ab"; a negative maxLength makes substring throw.
        String truncated = str.substring(0, Math.min(maxLength, str.length()));
        Intrinsics.checkNotNullExpressionValue(truncated, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return truncated;
    }

    public static final boolean isNotZero(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Only the exact text "0" is false; "00" or " 0" count as not zero.
        return !Intrinsics.areEqual(str, "0");
    }

    public static final Spanned toSpanned(String str) {
        Spanned spannedFromHtml;
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedFromHtml = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedFromHtml = Html.fromHtml(str);
        }
        Intrinsics.checkNotNull(spannedFromHtml);
        return spannedFromHtml;
    }
}
