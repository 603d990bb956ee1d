/*
 * Supplies StatusColorFactory.neutralStatus as a Color2. The factory is called anew on every
 * get(), and a null result throws NullPointerException.
 */
package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ColorProvider implements Provider {
  private final StatusColorFactory module;

  public ColorProvider(StatusColorFactory module) {
    this.module = module;
  }

  public static ColorProvider create(StatusColorFactory module) {
    return new ColorProvider(module);
  }

  public static Color2 provideColor(StatusColorFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.neutralStatus());
  }

  @Override
  public Color2 get() {
    return provideColor(module);
  }
}
