package app.di3;

import app.evvivia.Presenter;
import app.scoreboard.ScoreBoardView;
import q7.Preconditions;
import x8.Provider;

/**
 * Abstract holder for the static provideService method. It cannot be instantiated.
 */
public abstract class ServiceProvider implements Provider {
    public static ScoreBoardView provideService(MultiplayerModule multiplayerModule, Presenter presenter) {
        return (ScoreBoardView) Preconditions.d(multiplayerModule.provideSynchronizedView(presenter));
    }
}
