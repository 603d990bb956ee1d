package app.di3;

import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.usecase.remote.GetInvitationUseCase;

public final class PlayerInfoScreenFactory implements x8.a_2 {
  private final ScreenFactory module;

  private final x8.a_2 resourcesProvider;

  private final x8.a_2 backgroundSchedulerProvider;

  private final x8.a_2 mainSchedulerProvider;

  /**
   * Despite its name, this provider must yield an InvitationSource, because get() casts its value
   * to that type.
   */
  private final x8.a_2 colorProvider;

  public PlayerInfoScreenFactory(ScreenFactory module, x8.a_2 resourcesProvider,
      x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider, x8.a_2 colorProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.colorProvider = colorProvider;
  }

  public static PlayerInfoScreenFactory create(ScreenFactory module,
      x8.a_2 resourcesProvider, x8.a_2 backgroundSchedulerProvider,
      x8.a_2 mainSchedulerProvider, x8.a_2 colorProvider) {
    return new PlayerInfoScreenFactory(module, resourcesProvider, backgroundSchedulerProvider,
        mainSchedulerProvider, colorProvider);
  }

  /**
   * Wraps ScreenFactory.invitationSendPresenter. The schedulers share a type, so background must
   * stay before main.
   */
  public static GetInvitationUseCase providePlayerInfoScreen(ScreenFactory module,
      Resources resources, d8.f_2 backgroundScheduler, d8.f_2 mainScheduler,
      InvitationSource invitationSource) {
    return (GetInvitationUseCase) q7.b_2.d(module.invitationSendPresenter(resources, backgroundScheduler, mainScheduler, invitationSource));
  }

  @Override
  public GetInvitationUseCase get() {
    // A provider wired to the wrong slot throws ClassCastException here, at the first get() rather
    // than at construction.
    return providePlayerInfoScreen(module, (Resources) resourcesProvider.get(), (d8.f_2) backgroundSchedulerProvider.get(), (d8.f_2) mainSchedulerProvider.get(), (InvitationSource) colorProvider.get());
  }
}
