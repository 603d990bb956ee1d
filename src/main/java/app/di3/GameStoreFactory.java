/*
 * Adapts AppModule2's import-presenter method to a javax.inject Provider and rejects a null
 * result.
 */
package app.di3;

import app.backup.DbImportActions;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies DbImportActions through AppModule2.provideDbImportActions, which builds a new import
 * presenter on every get().
 */
public final class GameStoreFactory implements Provider {
  private final AppModule2 module;

  public GameStoreFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public DbImportActions get() {
    return provideGameStore(module);
  }

  public static GameStoreFactory create(AppModule2 module) {
    return new GameStoreFactory(module);
  }

  /**
   * This is static, so code holding only an AppModule2 can get the value without building a
   * factory. A null from the module throws here.
   */
  public static DbImportActions provideGameStore(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDbImportActions());
  }
}
