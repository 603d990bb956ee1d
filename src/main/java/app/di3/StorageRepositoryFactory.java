/*
 * Builds a CacheRepository from a scheduler and a FirebaseStorage through
 * FirebaseModule.provideUploader, pairing the instance-level get() with a static method that makes
 * the module call.
 */
package app.di3;

import com.google.firebase.storage.FirebaseStorage;

import repository.CacheRepository;

/**
 * Resolves both providers on every get() and passes them to module.provideUploader. The result is
 * cast to CacheRepository, so any other return type fails at runtime with ClassCastException.
 */
public final class StorageRepositoryFactory implements javax.inject.Provider {
  private final FirebaseModule module;

  /**
   * Resolved on each get() and cast to io.reactivex.rxjava3.core.Scheduler, the first argument to
   * provideUploader.
   */
  private final javax.inject.Provider schedulerProvider;

  /**
   * Its value is cast to FirebaseStorage, the second argument to provideUploader; a
   * StorageInstanceProvider yields that type.
   */
  private final javax.inject.Provider storageProvider;

  public StorageRepositoryFactory(FirebaseModule module, javax.inject.Provider schedulerProvider,
      javax.inject.Provider storageProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.storageProvider = storageProvider;
  }

  public static StorageRepositoryFactory create(FirebaseModule module,
      javax.inject.Provider schedulerProvider, javax.inject.Provider storageProvider) {
    return new StorageRepositoryFactory(module, schedulerProvider, storageProvider);
  }

  public static CacheRepository provideStorageRepository(FirebaseModule module,
      io.reactivex.rxjava3.core.Scheduler scheduler, FirebaseStorage storage) {
    // The null check runs before the cast, so a null result gives NullPointerException rather than
    // passing through the cast.
    return (CacheRepository) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUploader(scheduler, storage));
  }

  @Override
  public CacheRepository get() {
    return provideStorageRepository(module, (io.reactivex.rxjava3.core.Scheduler) schedulerProvider.get(), (FirebaseStorage) storageProvider.get());
  }
}
