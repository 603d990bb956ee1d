package app.di3;

import d8.f_2;
import q7.b_2;
import x8.a_2;

/**
 * Supplies the module's main scheduler. get() asks the module each time instead of caching.
 */
public final class SchedulerFactory implements a_2 {
  private final SchedulersModule module;

  public SchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  public static SchedulerFactory create(SchedulersModule module) {
    return new SchedulerFactory(module);
  }

  public static f_2 provideScheduler(SchedulersModule instance) {
    return b_2.d((instance.provideMainScheduler()));
  }

  @Override
  public f_2 get() {
    return provideScheduler(module);
  }
}
