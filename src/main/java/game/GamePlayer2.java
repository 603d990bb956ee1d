package game;

import java.io.Serializable;

/**
 * Common base of the stored game player and the game player synchronised from a room.
 */
public abstract class GamePlayer2 implements Serializable {
    public abstract Player2 getPlayer();

    public abstract boolean getActive();

    public abstract int getPosition();

    public abstract double getTotal();

    public abstract void setTotal(double total);

    /**
     * The player's name, null when there is no player.
     */
    public String getName() {
        Player2 player = getPlayer();
        return player != null ? player.getPlayerName() : null;
    }
}
