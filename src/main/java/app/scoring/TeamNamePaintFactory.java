/*
 * Function object whose INSTANCE builds the Paint for player names: opaque black, centred,
 * 18-unit, bold, anti-aliased text. ScoreShareSource replaces the black with a team colour before
 * each name.
 */
package app.scoring;

import android.graphics.Paint;
import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TeamNamePaintFactory extends Lambda implements Function0 {
    public static final TeamNamePaintFactory INSTANCE = new TeamNamePaintFactory();

    TeamNamePaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setARGB(255, 0, 0, 0);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18.0f);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        return paint;
    }
}
