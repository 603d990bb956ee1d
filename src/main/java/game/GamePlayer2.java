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
}
