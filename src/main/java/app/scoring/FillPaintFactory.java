/*
 * Zero-argument function object whose INSTANCE returns a plain new Paint; ScoreShareSource sets
 * its colour before filling the header band.
 */
package app.scoring;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FillPaintFactory extends Lambda implements Function0 {
    public static final FillPaintFactory INSTANCE = new FillPaintFactory();

    FillPaintFactory() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint();
    }
}
