/*
 * Adapts FirebaseModule.provideStorage to javax.inject.Provider, so get() returns the module's
 * FirebaseStorage after a null check.
 */
package app.di3;

import com.google.firebase.storage.FirebaseStorage;

public final class StorageInstanceProvider implements javax.inject.Provider {
  private final FirebaseModule module;

  public StorageInstanceProvider(FirebaseModule module) {
    this.module = module;
  }

  public static StorageInstanceProvider create(FirebaseModule module) {
    return new StorageInstanceProvider(module);
  }

  /**
   * Calls module.provideStorage on every get().
   */
  public static FirebaseStorage provideStorage(FirebaseModule module) {
    // A null from the module is turned into a NullPointerException here instead of reaching
    // callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStorage());
  }

  @Override
  public FirebaseStorage get() {
    return provideStorage(module);
  }
}
