package app.di3;

import app.data.error.InvitationSource;
import app.usecase.remote.InvitationObserver;
import q7.b_2;
import x8.a_2;

/**
 * Supplies an InvitationObserver from ScreenFactory.invitationInboxPresenter. The InvitationSource
 * is fetched again on every get(), and nothing is kept here.
 */
public final class ListFactory implements a_2 {
  private final ScreenFactory module;

  private final a_2<InvitationSource> dataSourceProvider;

  public ListFactory(ScreenFactory module, a_2<InvitationSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ListFactory create(ScreenFactory module,
      a_2<InvitationSource> dataSourceProvider) {
    return new ListFactory(module, dataSourceProvider);
  }

  public static InvitationObserver provideList(ScreenFactory instance,
      InvitationSource dataSource) {
    return b_2.d((instance.invitationInboxPresenter(dataSource)));
  }

  @Override
  public InvitationObserver get() {
    return provideList(module, dataSourceProvider.get());
  }
}
