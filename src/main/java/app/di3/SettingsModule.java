/*
 * Static bridge giving the graph AppModule's attack-rounds presenter, typed as its contract
 * interface, with a null check.
 */
package app.di3;

import app.quaveza.AttackRoundsPresenterContract;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SettingsModule implements Provider {
  /**
   * Exposes AppModule.provideAttackRoundsPresenter as an AttackRoundsPresenterContract; holds no
   * state.
   */
  public static AttackRoundsPresenterContract provideSettings(AppModule instance) {
    // Throws NullPointerException if provideAttackRoundsPresenter returns null.
    return Preconditions.checkNotNullFromProvides((instance.provideAttackRoundsPresenter()));
  }
}
