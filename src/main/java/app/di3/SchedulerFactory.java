/*
 * Provider of the main Scheduler from SchedulersModule.provideMainScheduler; get() delegates
 * straight to the static method with the stored module.
 */
package app.di3;

import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchedulerFactory implements Provider {
  private final SchedulersModule module;

  public SchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  public static SchedulerFactory create(SchedulersModule module) {
    return new SchedulerFactory(module);
  }

  public static Scheduler provideScheduler(SchedulersModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides((instance.provideMainScheduler()));
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module);
  }
}
