package app.di3;

import com.google.firebase.storage.FirebaseStorage;

import hb.StorageRepository;

/**
 * Resolves both providers on every get() and passes them to module.provideUploader. The result is
 * cast to StorageRepository, so any other return type fails at runtime with ClassCastException.
 */
public final class StorageRepositoryFactory implements x8.a_2 {
  private final FirebaseModule module;

  private final x8.a_2 schedulerProvider;

  private final x8.a_2 storageProvider;

  public StorageRepositoryFactory(FirebaseModule module, x8.a_2 schedulerProvider,
      x8.a_2 storageProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.storageProvider = storageProvider;
  }

  public static StorageRepositoryFactory create(FirebaseModule module,
      x8.a_2 schedulerProvider, x8.a_2 storageProvider) {
    return new StorageRepositoryFactory(module, schedulerProvider, storageProvider);
  }

  public static StorageRepository provideStorageRepository(FirebaseModule module,
      d8.f_2 scheduler, FirebaseStorage storage) {
    return (StorageRepository) q7.b_2.d(module.provideUploader(scheduler, storage));
  }

  @Override
  public StorageRepository get() {
    return provideStorageRepository(module, (d8.f_2) schedulerProvider.get(), (FirebaseStorage) storageProvider.get());
  }
}
