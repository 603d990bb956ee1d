/*
 * Multi-player selector for the Bonus.DOUBLE case. selectPlayers caps how many players can be
 * selected at the value the bonus gives for the trump count, then binds the players with that
 * bonus's label. getExtraSelection returns null in every case.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.game.Bonus;
import app.ui.form.PromptCode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoublePoigneeSelector extends MultiPlayersSelector {
    public DoublePoigneeSelector(@NotNull Context context) {
        this(context, null);
    }

    public DoublePoigneeSelector(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoublePoigneeSelector(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void selectPlayers(@NotNull List players, boolean isContainsCalledPlayer, int trumpCount) {
        Intrinsics.checkNotNullParameter(players, "players");
        Bonus bonus = Bonus.DOUBLE;
        // The cap is set before bindPlayers, so it is in place when the players are bound.
        setMaxSelectionCount(bonus.getTrumpValue(trumpCount));
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The label depends on trumpCount as well as the resources. The players list is passed on
        // as given, with null as the third argument.
        super.bindPlayers(players, bonus.getLabel(resources, trumpCount), null, isContainsCalledPlayer);
    }

    @Nullable
    public PromptCode getExtraSelection() {
       return null;
    }

}
