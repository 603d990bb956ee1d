package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.List;

/**
 * Supplies StatusColorFactory.playerColors as a raw List. The element type is not checked here.
 */
public final class ListProvider implements Provider {
  private final StatusColorFactory module;

  public ListProvider(StatusColorFactory module) {
    this.module = module;
  }

  public static ListProvider create(StatusColorFactory module) {
    return new ListProvider(module);
  }

  public static List provideList(StatusColorFactory instance) {
    // Null from the factory fails here.
    return Preconditions.checkNotNullFromProvides(instance.playerColors());
  }

  @Override
  public List get() {
    return provideList(module);
  }
}
