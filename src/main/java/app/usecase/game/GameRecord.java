package app.usecase.game;

/**
 * Immutable input for CreateGameUseCase. Seat index and both times are boxed, so they may be null.
 */
public final class GameRecord
{
    private final int gameNumber;
    private final int roundCount;
    private final Integer seatIndex;
    private final Long startTime;
    private final Long endTime;

    /**
     * gameNumber and roundCount can never be null, unlike the last three arguments.
     */
    public GameRecord(int gameNumber, int roundCount, Integer seatIndex, Long startTime, Long endTime)
    {
        this.gameNumber = gameNumber;
        this.roundCount = roundCount;
        this.seatIndex = seatIndex;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final Long getStartTime()
    {
        return startTime;
    }

    public final Integer getSeatIndex() {
        return seatIndex;
    }

    public final int getRoundCount() {
        return roundCount;
    }

    public final int getGameNumber() {
        return gameNumber;
    }

    public final Long getEndTime() {
        return endTime;
    }
}
