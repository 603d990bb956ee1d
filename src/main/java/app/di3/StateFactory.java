/*
 * Provider of a RoomIdObserver made by ScreenFactory.followingPresenter from a RoomSource; each
 * get() resolves the source again and calls the module again, keeping nothing.
 */
package app.di3;

import app.data.error.RoomSource;
import app.usecase.remote.RoomIdObserver;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StateFactory implements Provider {
  private final ScreenFactory module;

  private final Provider<RoomSource> dataSourceProvider;

  public StateFactory(ScreenFactory module, Provider<RoomSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static StateFactory create(ScreenFactory module,
      Provider<RoomSource> dataSourceProvider) {
    return new StateFactory(module, dataSourceProvider);
  }

  public static RoomIdObserver provideState(ScreenFactory instance,
      RoomSource dataSource) {
    // A null from followingPresenter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides((instance.followingPresenter(dataSource)));
  }

  @Override
  public RoomIdObserver get() {
    // The RoomSource is fetched at call time, not at construction.
    return provideState(module, dataSourceProvider.get());
  }
}
