/*
 * Holds only a static helper that passes a Presenter to MultiplayerModule.provideSynchronizedView
 * and rejects a null ScoreBoardView with NullPointerException.
 */
package app.di3;

import app.evvivia.Presenter;
import app.scoreboard.ScoreBoardView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ServiceProvider implements Provider {
    public static ScoreBoardView provideService(MultiplayerModule multiplayerModule, Presenter presenter) {
        return Preconditions.checkNotNullFromProvides(multiplayerModule.provideSynchronizedView(presenter));
    }
}
