/*
 * Function object whose INSTANCE builds the Paint for per-round scores: centred, 16-unit,
 * anti-aliased text in the default normal typeface. ScoreShareSource replaces the colour and
 * typeface before each score, so these are only starting values.
 */
package app.scoring;

import android.graphics.Paint;
import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoundScorePaintFactory extends Lambda implements Function0 {
    public static final RoundScorePaintFactory INSTANCE = new RoundScorePaintFactory();

    RoundScorePaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16.0f);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        return paint;
    }
}
