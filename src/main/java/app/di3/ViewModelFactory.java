/*
 * Provider of a RoomObserver made by ScreenFactory.followingRequestPresenter from a RoomSource;
 * each get() resolves the source again and calls the module again, keeping nothing.
 */
package app.di3;

import app.data.error.RoomSource;
import app.usecase.remote.RoomObserver;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
  private final ScreenFactory module;

  private final Provider<RoomSource> dataSourceProvider;

  public ViewModelFactory(ScreenFactory module, Provider<RoomSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ViewModelFactory create(ScreenFactory module,
      Provider<RoomSource> dataSourceProvider) {
    return new ViewModelFactory(module, dataSourceProvider);
  }

  public static RoomObserver provideViewModel(ScreenFactory instance,
      RoomSource dataSource) {
    // A null from followingRequestPresenter throws NullPointerException.
    return Preconditions.checkNotNullFromProvides((instance.followingRequestPresenter(dataSource)));
  }

  @Override
  public RoomObserver get() {
    // The RoomSource is fetched at call time, not when the factory is built.
    return provideViewModel(module, dataSourceProvider.get());
  }
}
