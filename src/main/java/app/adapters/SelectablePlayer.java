package app.adapters;

import game.PlayerModel;
import l9.Intrinsics;

/**
 * Pairs a player with a mutable selected flag. The player itself is fixed once the object is
 * constructed.
 */
public final class SelectablePlayer {
    private boolean selected;
    private final PlayerModel player;

    public final boolean getSelected() {
        return this.selected;
    }

    public final PlayerModel getPlayer() {
        return this.player;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SelectablePlayer(boolean selected, PlayerModel player) {
        Intrinsics.h(player, "player");
        super();
        this.selected = selected;
        this.player = player;
    }
}
