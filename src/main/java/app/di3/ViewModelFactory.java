package app.di3;

import app.data.error.RoomSource;
import app.usecase.remote.RoomObserver;
import q7.b_2;
import x8.a_2;

/**
 * Supplies a RoomObserver from ScreenFactory.followingRequestPresenter. The RoomSource is fetched
 * again on every get(), and nothing is kept here.
 */
public final class ViewModelFactory implements a_2 {
  private final ScreenFactory module;

  private final a_2<RoomSource> dataSourceProvider;

  public ViewModelFactory(ScreenFactory module, a_2<RoomSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ViewModelFactory create(ScreenFactory module,
      a_2<RoomSource> dataSourceProvider) {
    return new ViewModelFactory(module, dataSourceProvider);
  }

  public static RoomObserver provideViewModel(ScreenFactory instance,
      RoomSource dataSource) {
    return b_2.d((instance.followingRequestPresenter(dataSource)));
  }

  @Override
  public RoomObserver get() {
    return provideViewModel(module, dataSourceProvider.get());
  }
}
