/*
 * A Provider that supplies DbExportActions from AppModule2.provideDbExportActions, one new export
 * presenter per get(), and fails on a null result.
 */
package app.di3;

import app.backup.DbExportActions;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HistoryRepositoryFactory implements Provider {
  private final AppModule2 module;

  public HistoryRepositoryFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public DbExportActions get() {
    return provideHistoryRepository(module);
  }

  public static HistoryRepositoryFactory create(AppModule2 module) {
    return new HistoryRepositoryFactory(module);
  }

  /**
   * The static form that get() uses; it needs only the module instance.
   */
  public static DbExportActions provideHistoryRepository(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideDbExportActions());
  }
}
