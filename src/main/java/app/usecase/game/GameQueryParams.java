package app.usecase.game;

/**
 * Immutable query input. fromTime and toTime are boxed, so either may be null.
 */
public final class GameQueryParams
{
    private final int tableIndex;
    private final Long fromTime;
    private final Long toTime;

    public GameQueryParams(int tableIndex, Long fromTime, Long toTime)
    {
        this.tableIndex = tableIndex;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    public final Long getFromTime()
    {
        return fromTime;
    }

    public final int getTableIndex()
    {
        return tableIndex;
    }

    public final Long getToTime()
    {
        return toTime;
    }
}
