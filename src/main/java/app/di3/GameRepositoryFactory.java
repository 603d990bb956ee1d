package app.di3;

import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.usecase.remote.DeclineInvitationUseCase;
import d8.f_2;
import q7.b_2;
import x8.a_2;

/**
 * Supplies a DeclineInvitationUseCase from ScreenFactory.invitationStatusPresenter. All four
 * providers are resolved on every get().
 */
public final class GameRepositoryFactory implements a_2 {
  private final ScreenFactory module;

  private final a_2<Resources> resourcesProvider;

  private final a_2<f_2> schedulerProvider;

  private final a_2<f_2> backgroundSchedulerProvider;

  private final a_2<InvitationSource> roomProcessorProvider;

  public GameRepositoryFactory(ScreenFactory module, a_2<Resources> resourcesProvider,
      a_2<f_2> schedulerProvider, a_2<f_2> backgroundSchedulerProvider,
      a_2<InvitationSource> roomProcessorProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.schedulerProvider = schedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.roomProcessorProvider = roomProcessorProvider;
  }

  public static GameRepositoryFactory create(ScreenFactory module,
      a_2<Resources> resourcesProvider, a_2<f_2> schedulerProvider,
      a_2<f_2> backgroundSchedulerProvider,
      a_2<InvitationSource> roomProcessorProvider) {
    return new GameRepositoryFactory(module, resourcesProvider, schedulerProvider,
        backgroundSchedulerProvider, roomProcessorProvider);
  }

  /**
   * scheduler and backgroundScheduler are both f_2, so the compiler will not catch them swapped.
   * Keep this order in step with invitationStatusPresenter's parameters.
   */
  public static DeclineInvitationUseCase provideGameRepository(ScreenFactory instance,
      Resources resources, f_2 scheduler, f_2 backgroundScheduler,
      InvitationSource roomProcessor) {
    return b_2.d((instance.invitationStatusPresenter(resources, scheduler, backgroundScheduler, roomProcessor)));
  }

  @Override
  public DeclineInvitationUseCase get() {
    return provideGameRepository(module, resourcesProvider.get(), schedulerProvider.get(), backgroundSchedulerProvider.get(), roomProcessorProvider.get());
  }
}
