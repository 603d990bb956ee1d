/*
 * Builds a GetInvitationUseCase by resolving four providers (resources, two schedulers and an
 * InvitationSource) and passing them, with the stored ScreenFactory, to its
 * invitationSendPresenter method. The static providePlayerInfoScreen holds the module call, so it
 * can be used without an instance, while get() only gathers the arguments. Nothing is cached, so
 * each get() re-reads every provider and calls the module again.
 */
package app.di3;

import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.usecase.remote.GetInvitationUseCase;

public final class PlayerInfoScreenFactory implements javax.inject.Provider {
  private final ScreenFactory module;

  private final javax.inject.Provider resourcesProvider;

  private final javax.inject.Provider backgroundSchedulerProvider;

  private final javax.inject.Provider mainSchedulerProvider;

  /**
   * get() casts this provider's value to InvitationSource, the last argument of
   * invitationSendPresenter; any other type fails there with ClassCastException.
   */
  private final javax.inject.Provider colorProvider;

  public PlayerInfoScreenFactory(ScreenFactory module, javax.inject.Provider resourcesProvider,
      javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider, javax.inject.Provider colorProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.colorProvider = colorProvider;
  }

  public static PlayerInfoScreenFactory create(ScreenFactory module,
      javax.inject.Provider resourcesProvider, javax.inject.Provider backgroundSchedulerProvider,
      javax.inject.Provider mainSchedulerProvider, javax.inject.Provider colorProvider) {
    return new PlayerInfoScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, colorProvider);
  }

  public static GetInvitationUseCase providePlayerInfoScreen(ScreenFactory module,
      Resources resources, io.reactivex.rxjava3.core.Scheduler backgroundScheduler, io.reactivex.rxjava3.core.Scheduler mainScheduler,
      InvitationSource invitationSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.invitationSendPresenter(resources, backgroundScheduler, mainScheduler, invitationSource));
  }

  @Override
  public GetInvitationUseCase get() {
    // Arguments are evaluated left to right, so the providers are read in field order before the
    // module call runs.
    return providePlayerInfoScreen(module, (Resources) resourcesProvider.get(), (io.reactivex.rxjava3.core.Scheduler) backgroundSchedulerProvider.get(), (io.reactivex.rxjava3.core.Scheduler) mainSchedulerProvider.get(), (InvitationSource) colorProvider.get());
  }
}
