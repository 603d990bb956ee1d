/*
 * Resolves color resources against the ScoreApp context into ARGB ints: a list covering every
 * PlayerColor, and three status colors each wrapped in Color2. Nothing is cached, so each call
 * repeats the resource lookups.
 */
package app.di3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.core.content.ContextCompat;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.tarotscore.R;

import app.game.PlayerColor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StatusColorFactory {
    private final ScoreApp scoreApp;

    public StatusColorFactory(ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.scoreApp = scoreApp;
    }

    // Resolved color value of every player color, in declaration order.
    public final List playerColors() {
        PlayerColor[] playerColors = PlayerColor.values();
        // Presized to the number of enum constants, since exactly one color is added per constant.
        Collection colors = new ArrayList(playerColors.length);
        for (PlayerColor playerColor : playerColors) {
            // ContextCompat.getColor resolves through the app context's theme where the platform
            // supports it; an unknown resource id throws Resources.NotFoundException.
            colors.add(ContextCompat.getColor(this.scoreApp, playerColor.getColorRes()));
        }
        // With no PlayerColor constants the result is an empty list.
        return CollectionsKt.toList((Iterable) colors);
    }

    public final Color2 redStatus() {
        int color = ContextCompat.getColor(this.scoreApp, R.color.status_red_text_color);
        return new Color2(color);
    }

    public final Color2 greenStatus() {
        int color = ContextCompat.getColor(this.scoreApp, R.color.status_green_text_color);
        return new Color2(color);
    }

    public final Color2 neutralStatus() {
        int color = ContextCompat.getColor(this.scoreApp, R.color.status_neutral_text_color);
        return new Color2(color);
    }
}
