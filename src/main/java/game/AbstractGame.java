package game;

import java.io.Serializable;
import java.util.List;

/**
 * Common base of the stored game and the game synchronised from a room; screens take either one.
 */
public abstract class AbstractGame implements Serializable {
    public abstract String getDeadPlayerRelativePositions();

    public abstract Integer getDealerId();

    public abstract Long getGameId();

    /**
     * The game id as an Integer, null while the game has no id.
     */
    public Integer getId() {
        Long gameId = getGameId();
        return gameId != null ? Integer.valueOf(gameId.intValue()) : null;
    }

    public abstract List getGamePlayerList();

    public abstract int getPlayerCount();

    public abstract int getPlayingPlayersCount();

    public abstract int getRoundCount();

    public abstract List getRoundList();

    public abstract void setDeadPlayerRelativePositions(String deadPlayerRelativePositions);

    public abstract void setDealerId(Integer dealerId);

    public abstract void setGameId(Long gameId);

    public abstract void setPlayerCount(int playerCount);

    public abstract void setPlayingPlayersCount(int playingPlayersCount);

    public abstract void setRoundCount(int roundCount);
}
