/*
 * Supplies Firebase handles for the dependency graph: the default Storage and Firestore instances,
 * and an Uploader that pairs storage with a background scheduler. provideUploader needs a
 * FirebaseStorage, which provideStorage can supply. The Firestore settings are rewritten on every
 * provideFirestore call.
 */
package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.storage.FirebaseStorage;

import app.upload.Uploader;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.ScoreApp;

public class FirebaseModule {
  private final ScoreApp application;

  public FirebaseModule(ScoreApp application) {
    Intrinsics.checkNotNullParameter(application, "application");
    this.application = application;
  }

  public final Uploader provideUploader(Scheduler backgroundScheduler, FirebaseStorage storage) {
    Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Intrinsics.checkNotNullParameter(storage, "storage");
    // A new Uploader on each call; both arguments are passed through unchanged.
    return new Uploader(backgroundScheduler, storage);
  }

  public final FirebaseStorage provideStorage() {
    // getInstance returns the default app's shared instance, so repeated calls yield the same
    // object.
    FirebaseStorage instance = FirebaseStorage.getInstance();
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
    return instance;
  }

  public final FirebaseFirestore provideFirestore() {
    FirebaseFirestore instance = FirebaseFirestore.getInstance();
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
    // Offline persistence is turned off for this Firestore instance.
    FirebaseFirestoreSettings.Builder settingsBuilder = new FirebaseFirestoreSettings.Builder(instance.getFirestoreSettings());
    // The builder starts from the current settings, so other options are kept and only persistence
    // changes.
    settingsBuilder.setPersistenceEnabled(false);
    // Firestore accepts new settings only before the instance is first used, so this must run
    // before any read or write through it.
    instance.setFirestoreSettings(settingsBuilder.build());
    return instance;
  }
}
