/*
 * Turns an InvitationSource into an InvitationObserver through
 * ScreenFactory.invitationInboxPresenter, resolving the source on each get() and rejecting a null
 * result.
 */
package app.di3;

import app.data.error.InvitationSource;
import app.usecase.remote.InvitationObserver;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListFactory implements Provider {
  private final ScreenFactory module;

  private final Provider<InvitationSource> dataSourceProvider;

  public ListFactory(ScreenFactory module, Provider<InvitationSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ListFactory create(ScreenFactory module,
      Provider<InvitationSource> dataSourceProvider) {
    return new ListFactory(module, dataSourceProvider);
  }

  public static InvitationObserver provideList(ScreenFactory instance,
      InvitationSource dataSource) {
    // Throws NullPointerException if invitationInboxPresenter returns null.
    return Preconditions.checkNotNullFromProvides((instance.invitationInboxPresenter(dataSource)));
  }

  @Override
  public InvitationObserver get() {
    // No caching: two get() calls ask dataSourceProvider twice and call the module twice.
    return provideList(module, dataSourceProvider.get());
  }
}
