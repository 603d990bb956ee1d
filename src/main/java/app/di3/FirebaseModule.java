package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;

import app.upload.Uploader;
import d8.f_2;
import l9.s_2;
import net.weltanex.belotescore.ScoreApp;

public class FirebaseModule {
  private final ScoreApp application;

  public FirebaseModule(ScoreApp application) {
    s_2.h(application, "application");
    this.application = application;
  }

  public final Uploader provideUploader(f_2 backgroundScheduler, FirebaseStorage storage) {
    s_2.h(backgroundScheduler, "backgroundScheduler");
    s_2.h(storage, "storage");
    return new Uploader(backgroundScheduler, storage);
  }

  public final FirebaseStorage provideStorage() {
    FirebaseStorage instance = FirebaseStorage.getInstance();
    s_2.g(instance, "getInstance(...)");
    return instance;
  }

  /**
   * Firestore accepts settings only before the shared instance is first used. This must run before
   * any other code touches it, or setFirestoreSettings throws.
   */
  public final FirebaseFirestore provideFirestore() {
    FirebaseFirestore instance = FirebaseFirestore.getInstance();
    s_2.g(instance, "getInstance(...)");
    // Offline persistence is turned off for this Firestore instance.
    FirebaseFirestoreSettings.Builder settingsBuilder = new FirebaseFirestoreSettings.Builder(instance.getFirestoreSettings());
    settingsBuilder.setPersistenceEnabled(false);
    // The builder was seeded from the current settings, so only the persistence flag changes and
    // every other setting carries over.
    instance.setFirestoreSettings(settingsBuilder.build());
    return instance;
  }
}
