package app.usecase.game;

/**
 * Immutable input for CreateGameUseCase. Dealer id and both times are boxed, so they may be null.
 */
public final class GameRecord
{
    private final int playerId;
    private final int playerCount;
    private final Integer dealerId;
    private final Long startTime;
    private final Long endTime;

    /**
     * playerId and playerCount can never be null, unlike the last three arguments.
     */
    public GameRecord(int playerId, int playerCount, Integer dealerId, Long startTime, Long endTime)
    {
        this.playerId = playerId;
        this.playerCount = playerCount;
        this.dealerId = dealerId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final Long getStartTime()
    {
        return startTime;
    }

    public final Integer getDealerId() {
        return dealerId;
    }

    public final int getPlayerCount() {
        return playerCount;
    }

    public final int getPlayerId() {
        return playerId;
    }

    public final Long getEndTime() {
        return endTime;
    }
}
