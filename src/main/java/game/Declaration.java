package game;

import java.io.Serializable;
import java.util.List;

/**
 * Common base of the rounds that screens show.
 */
public abstract class Declaration implements Serializable {
    public abstract boolean getAchieved();

    public abstract String getCalledCards();

    public abstract int getContract();

    public abstract Long getId();

    public abstract int getOudlersCount();

    public abstract List getRoundPlayerList();

    public abstract double getScore();

    public abstract int getSlam();

    public abstract int getTaker();

    public abstract void setCalledCards(String calledCards);
}
