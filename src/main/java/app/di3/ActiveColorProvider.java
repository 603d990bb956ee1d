/*
 * Supplies the Color2 from StatusColorFactory.greenStatus. The factory is asked again on every
 * get(), and a null result makes checkNotNullFromProvides throw NullPointerException.
 */
package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActiveColorProvider implements Provider {
  private final StatusColorFactory module;

  public ActiveColorProvider(StatusColorFactory module) {
    this.module = module;
  }

  public static ActiveColorProvider create(StatusColorFactory module) {
    return new ActiveColorProvider(module);
  }

  /**
   * This static form serves callers that hold only a factory, with no provider instance.
   */
  public static Color2 provideActiveColor(StatusColorFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.greenStatus());
  }

  @Override
  public Color2 get() {
    return provideActiveColor(module);
  }
}
