package game;

import java.io.Serializable;

/**
 * Common base of the stored player and the player synchronised from a room.
 */
public abstract class Player2 implements Serializable {
    public abstract Integer getActive();

    public abstract int getPlayerId();

    public abstract String getPlayerName();
}
