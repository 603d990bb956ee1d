/*
 * getRoundScores passes this shared stateless instance to joinToString, so each game player adds
 * one placeholder to the SQL IN list.
 */
package database;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import net.weltanex.belotescore.data.models.GamePlayer;

/**
 * Maps each game player to a "?" bind placeholder.
 */
final class PlaceholderTransform extends Lambda implements Function1 {
    public static final PlaceholderTransform instance = new PlaceholderTransform();

    PlaceholderTransform() {
        super(1);
    }

    public final CharSequence invoke(GamePlayer it) {
        // A null element throws here instead of producing a placeholder.
        Intrinsics.checkNotNullParameter(it, "it");
        return "?";
    }

    @Override
    public Object invoke(Object o) {
        return invoke((GamePlayer) o);
    }
}
