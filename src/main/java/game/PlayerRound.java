package game;

import java.io.Serializable;

/**
 * Common base of one player's part in a round, as screens and statistics read it.
 */
public abstract class PlayerRound implements Serializable {
    public abstract boolean getCalled();

    public abstract boolean getDoublePoignee();

    public abstract boolean getMisereAtout();

    public abstract boolean getMisereTete();

    public abstract int getPetitAuBout();

    public abstract Integer getPlayerId();

    public abstract boolean getPoignee();

    public abstract boolean getTaker();

    public abstract boolean getTriplePoignee();
}
