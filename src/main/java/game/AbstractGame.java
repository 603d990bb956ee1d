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

    /**
     * A tarot game has no final score: it stays open for more rounds, so it is never terminated.
     */
    public boolean isTerminated() {
        return false;
    }

    public abstract List getRoundList();

    public abstract void setDeadPlayerRelativePositions(String deadPlayerRelativePositions);

    public abstract void setDealerId(Integer dealerId);

    public abstract void setGameId(Long gameId);

    public abstract void setPlayerCount(int playerCount);

    public abstract void setPlayingPlayersCount(int playingPlayersCount);

    public abstract void setRoundCount(int roundCount);

    /**
     * Every player of the game, and the active ones at the table: counted when a game is loaded or
     * copied, not stored.
     */
    private int allPlayersCount;
    private int atTheTablePlayersCount;

    public int getAllPlayersCount() {
        return allPlayersCount;
    }

    public void setAllPlayersCount(int allPlayersCount) {
        this.allPlayersCount = allPlayersCount;
    }

    public int getAtTheTablePlayersCount() {
        return atTheTablePlayersCount;
    }

    public void setAtTheTablePlayersCount(int atTheTablePlayersCount) {
        this.atTheTablePlayersCount = atTheTablePlayersCount;
    }

    /**
     * Dead players (5+ players) sit out each deal: the players at the table less the players of a
     * deal. Which ones are stored as positions: see DeadPlayers.
     */
    public int getDeadPlayersCount() {
        return getAtTheTablePlayersCount() - getPlayingPlayersCount();
    }

    public List<Integer> getDeadRelativePositions() {
        return DeadPlayers.relativePositions(this);
    }

    public void setDeadRelativePositions(List<Integer> positions) {
        setDeadPlayerRelativePositions(DeadPlayers.joinPositions(positions));
    }

    public List<Integer> getDeadAbsolutePositions() {
        return DeadPlayers.absolutePositions(this);
    }

    public List<GamePlayer2> getDeadGamePlayers() {
        return DeadPlayers.gamePlayers(this);
    }

    public List<GamePlayer2> getDeadGamePlayers(List gamePlayers) {
        return DeadPlayers.gamePlayers(this, gamePlayers);
    }
}
