/*
 * Adapts FirebaseModule.provideFirestore to javax.inject.Provider, so each get() asks the module
 * for the FirebaseFirestore instance and rejects a null result.
 */
package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreInstanceProvider implements javax.inject.Provider {
  private final FirebaseModule module;

  public FirestoreInstanceProvider(FirebaseModule module) {
    this.module = module;
  }

  public static FirestoreInstanceProvider create(FirebaseModule module) {
    return new FirestoreInstanceProvider(module);
  }

  /**
   * Calls module.provideFirestore on every get().
   */
  public static FirebaseFirestore provideFirestore(FirebaseModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFirestore());
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }
}
