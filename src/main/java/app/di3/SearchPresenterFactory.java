/*
 * A static helper that calls SearchModule.provideSearchPresenter and throws if it returns null.
 * The class is abstract, so it cannot be instantiated directly.
 */
package app.di3;

import app.scoring.FindPlayerByNameUseCase;
import app.scoring.FindPlayersUseCase;
import app.ui.playersearch.PlayerSearchPresenterView;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class SearchPresenterFactory implements Provider {
  /**
   * The argument order matches SearchModule: FindPlayersUseCase first, FindPlayerByNameUseCase
   * second.
   */
  public static PlayerSearchPresenterView provideSearchPresenter(SearchModule module,
      FindPlayersUseCase findPlayersUseCase,
      FindPlayerByNameUseCase findPlayerByNameUseCase) {
    return Preconditions.checkNotNull(module.provideSearchPresenter(findPlayersUseCase, findPlayerByNameUseCase));
  }
}
