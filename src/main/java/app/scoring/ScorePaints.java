/*
 * Holds shared, process-wide Paint objects for drawing the share image. Each one is built on first
 * access by its factory through Kotlin lazy, and every later call returns that same instance.
 * Callers such as ScoreShareSource change colour and typeface on these shared objects before
 * drawing, so settings made by one caller stay in place for the next.
 */
package app.scoring;

import android.graphics.Paint;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ScorePaints {

    /**
     * Kotlin's default lazy is synchronized, so each factory runs at most once even on first
     * access from several threads.
     */
    private static final Lazy teamNamePaint$delegate = LazyKt.lazy(TeamNamePaintFactory.INSTANCE);
    private static final Lazy totalPaint$delegate = LazyKt.lazy(TotalPaintFactory.INSTANCE);
    private static final Lazy roundScorePaint$delegate = LazyKt.lazy(RoundScorePaintFactory.INSTANCE);
    private static final Lazy fillPaint$delegate = LazyKt.lazy(FillPaintFactory.INSTANCE);
    private static final Lazy antiAliasPaint$delegate = LazyKt.lazy(AntiAliasPaintFactory.INSTANCE);

    /**
     * The public accessors only forward to the private getters that unwrap the lazy delegates.
     */
    public static final Paint antiAliasPaint() {
        return getAntiAliasPaint();
    }

    public static final Paint teamNamePaint() {
        return getTeamNamePaint();
    }

    public static final Paint roundScorePaint() {
        return getRoundScorePaint();
    }

    public static final Paint totalPaint() {
        return getTotalPaint();
    }

    public static final Paint fillPaint() {
        return getFillPaint();
    }

    private static Paint getAntiAliasPaint() {
        return (Paint) antiAliasPaint$delegate.getValue();
    }

    private static Paint getTeamNamePaint() {
        return (Paint) teamNamePaint$delegate.getValue();
    }

    private static Paint getRoundScorePaint() {
        return (Paint) roundScorePaint$delegate.getValue();
    }

    private static Paint getTotalPaint() {
        return (Paint) totalPaint$delegate.getValue();
    }

    private static Paint getFillPaint() {
        return (Paint) fillPaint$delegate.getValue();
    }
}
