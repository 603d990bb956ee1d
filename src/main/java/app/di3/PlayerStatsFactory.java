/*
 * Static helper returning AppModule2's PlayerStats, throwing if the module returns null.
 */
package app.di3;

import stats.PlayerStats;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class PlayerStatsFactory implements Provider {
    public static PlayerStats providePlayerStats(AppModule2 receiver) {
        return Preconditions.checkNotNullFromProvides(receiver.providePlayerStats());
    }

}
