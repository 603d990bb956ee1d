/*
 * Holds a player name to search for and an array of names to leave out, both non-null.
 * FindPlayersUseCase passes the two together to the repository's name lookup.
 */
package app.scoring;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerExclusionParameter {

    private final String playerName;

    private final String[] playersToExclude;

    public PlayerExclusionParameter(String playerName, String[] playersToExclude) {
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");
        this.playerName = playerName;
        this.playersToExclude = playersToExclude;
    }

    public final String getPlayerName() {
        return this.playerName;
    }

    /**
     * The stored array itself is returned, so a change to it is seen by every holder.
     */
    public final String[] getPlayersToExclude() {
        return this.playersToExclude;
    }
}
