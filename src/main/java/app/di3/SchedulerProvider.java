/*
 * Supplies the scheduler from SchedulersModule.provideIoScheduler on every get(). The module's
 * main-thread scheduler is not reachable through this class, and a null result would throw
 * NullPointerException.
 */
package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerProvider implements Provider {
  private final SchedulersModule module;

  public SchedulerProvider(SchedulersModule module) {
    this.module = module;
  }

  public static SchedulerProvider create(SchedulersModule module) {
    return new SchedulerProvider(module);
  }

  public static Scheduler provideScheduler(SchedulersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }
}
