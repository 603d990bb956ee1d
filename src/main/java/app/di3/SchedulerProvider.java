package app.di3;

import daggerinternal.Preconditions;
import inject.Provider;
import rxcore.Scheduler;

/**
 * Always supplies the IO scheduler from SchedulersModule, never the main-thread one.
 */
public final class SchedulerProvider implements Provider {
  private final SchedulersModule module;

  public SchedulerProvider(SchedulersModule module) {
    this.module = module;
  }

  public static SchedulerProvider create(SchedulersModule module) {
    return new SchedulerProvider(module);
  }

  public static Scheduler provideScheduler(SchedulersModule instance) {
    // Null is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }
}
