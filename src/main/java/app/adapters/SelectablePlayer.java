/*
 * Pairs a non-null Player with a selected flag; the player is fixed at construction while the flag
 * can be changed through setSelected.
 */
package app.adapters;

import net.weltanex.belotescore.data.models.Player;
import kotlin.jvm.internal.Intrinsics;

public final class SelectablePlayer {
    private boolean selected;
    private final Player player;

    public final boolean getSelected() {
        return this.selected;
    }

    public final Player getPlayer() {
        return this.player;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SelectablePlayer(boolean selected, Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        this.selected = selected;
        this.player = player;
    }
}
