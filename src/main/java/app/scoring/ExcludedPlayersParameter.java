/*
 * Carries a non-null array of player names to leave out. The getter returns the very array passed
 * in, so a change to it is seen by every holder.
 */
package app.scoring;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludedPlayersParameter {

    private final String[] playersToExclude;

    public ExcludedPlayersParameter(String[] playersToExclude) {
        Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");
        this.playersToExclude = playersToExclude;
    }

    public final String[] getPlayersToExclude() {
        return this.playersToExclude;
    }
}
