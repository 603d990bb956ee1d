package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import newgame.NewGamePresenter;

/**
 * Abstract and never instantiated. The static method forwards to AppModule.provideNewGamePresenter
 * and rejects null.
 */
public abstract class BroadcastModule implements Provider {
  public static NewGamePresenter provideBroadcast(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewGamePresenter());
  }
}
