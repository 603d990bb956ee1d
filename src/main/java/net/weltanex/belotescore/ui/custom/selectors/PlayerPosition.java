/*
 * An immutable pair of a Player2 and a nullable Integer position, exposed through getters with no
 * validation and no equality override.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import game.Player2;

public final class PlayerPosition {

    private final Player2 player;
    private final Integer position;

    public PlayerPosition(Player2 player, Integer position) {
        this.player = player;
        this.position = position;
    }

    public final Player2 getPlayer() {
        return player;
    }

    public final Integer getPosition() {
        return position;
    }
}
