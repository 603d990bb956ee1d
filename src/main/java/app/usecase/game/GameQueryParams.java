/*
 * Immutable query input: a required int player id plus start and end times that are boxed, so
 * either may be null; the use cases pass them on unchanged.
 */
package app.usecase.game;

public final class GameQueryParams
{
    private final int playerId;
    private final Long fromTime;
    private final Long toTime;

    public GameQueryParams(int playerId, Long fromTime, Long toTime)
    {
        this.playerId = playerId;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    public final Long getFromTime()
    {
        return fromTime;
    }

    public final int getPlayerId()
    {
        return playerId;
    }

    public final Long getToTime()
    {
        return toTime;
    }
}
