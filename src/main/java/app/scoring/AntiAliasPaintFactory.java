/*
 * Zero-argument function object whose shared INSTANCE builds a new anti-aliased Paint on each
 * invoke; ScorePaints hands it to Kotlin lazy for the picture drawn into the share image.
 */
package app.scoring;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AntiAliasPaintFactory extends Lambda implements Function0 {
    public static final AntiAliasPaintFactory INSTANCE = new AntiAliasPaintFactory();

    AntiAliasPaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        return paint;
    }
}
