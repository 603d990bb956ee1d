package game;

import java.io.Serializable;
import java.util.List;

/**
 * Common base of the rounds that screens show: the local Round and the remote FSRound.
 * The id and the called cards have their own types in each (Integer/Long, cards/String).
 */
public abstract class Declaration implements Serializable {
    public abstract boolean getAchieved();

    public abstract Object getCalledCards();

    public abstract int getContract();

    public abstract Object getId();

    public abstract int getOudlersCount();

    public abstract List getRoundPlayerList();

    public abstract double getScore();

    public abstract int getSlam();

    public abstract int getTaker();
}
