/*
 * Lazily assembles a DeclineInvitationUseCase. get() pulls resources, two schedulers and an
 * InvitationSource from their providers at call time and hands them, with the ScreenFactory
 * module, to invitationStatusPresenter. The static create and provide methods let graph code build
 * the factory or call the module directly with values it already holds. Nothing is cached, so each
 * get() asks every provider again and returns whatever the module builds.
 */
package app.di3;

import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.usecase.remote.DeclineInvitationUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GameRepositoryFactory implements Provider {
  /**
   * Shared by every get(); its invitationStatusPresenter does the construction.
   */
  private final ScreenFactory module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<InvitationSource> roomProcessorProvider;

  public GameRepositoryFactory(ScreenFactory module, Provider<Resources> resourcesProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> backgroundSchedulerProvider,
      Provider<InvitationSource> roomProcessorProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.roomProcessorProvider = roomProcessorProvider;
  }

  public static GameRepositoryFactory create(ScreenFactory module,
      Provider<Resources> resourcesProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<InvitationSource> roomProcessorProvider) {
    return new GameRepositoryFactory(module, resourcesProvider, schedulerProvider,
        backgroundSchedulerProvider, roomProcessorProvider);
  }

  /**
   * scheduler and backgroundScheduler are both Scheduler, so the compiler will not catch them swapped.
   * Keep this order in step with invitationStatusPresenter's parameters.
   */
  public static DeclineInvitationUseCase provideGameRepository(ScreenFactory instance,
      Resources resources, Scheduler scheduler, Scheduler backgroundScheduler,
      InvitationSource roomProcessor) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides((instance.invitationStatusPresenter(resources, scheduler, backgroundScheduler, roomProcessor)));
  }

  @Override
  public DeclineInvitationUseCase get() {
    // Providers are resolved left to right, resources first; if one throws, the later ones are not
    // called and invitationStatusPresenter never runs.
    return provideGameRepository(module, resourcesProvider.get(), schedulerProvider.get(), backgroundSchedulerProvider.get(), roomProcessorProvider.get());
  }
}
