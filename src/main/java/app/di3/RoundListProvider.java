package app.di3;

import fd.RoundListPresenter;

public abstract class RoundListProvider implements x8.a_2 {
  /**
   * provideAnimation() must return a RoundListPresenter, or this cast throws.
   */
  public static RoundListPresenter provideRoundList(AppModule instance) {
    return (RoundListPresenter) q7.b_2.d(instance.provideAnimation());
  }
}
