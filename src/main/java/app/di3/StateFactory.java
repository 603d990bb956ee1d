package app.di3;

import app.data.error.RoomSource;
import app.usecase.remote.RoomIdObserver;
import q7.b_2;
import x8.a_2;

/**
 * Supplies a RoomIdObserver from ScreenFactory.followingPresenter. The RoomSource is fetched again
 * on every get().
 */
public final class StateFactory implements a_2 {
  private final ScreenFactory module;

  private final a_2<RoomSource> dataSourceProvider;

  public StateFactory(ScreenFactory module, a_2<RoomSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static StateFactory create(ScreenFactory module,
      a_2<RoomSource> dataSourceProvider) {
    return new StateFactory(module, dataSourceProvider);
  }

  public static RoomIdObserver provideState(ScreenFactory instance,
      RoomSource dataSource) {
    return b_2.d((instance.followingPresenter(dataSource)));
  }

  @Override
  public RoomIdObserver get() {
    return provideState(module, dataSourceProvider.get());
  }
}
