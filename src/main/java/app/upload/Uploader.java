/*
 * Stores and fetches database backup files in Firebase Storage and exposes each transfer as an
 * RxJava Single. Nothing runs until the Single is subscribed, and the subscription happens on
 * backgroundScheduler. The storage task's success listener completes the Single and its failure
 * listener errors it, so each call yields exactly one outcome. upload and download resolve the
 * same path through reference, so a name that was uploaded can be downloaded under that name.
 */
package app.upload;

import android.net.Uri;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import repository.CacheRepository;

/**
 * Keeps the database backups in Firebase Storage, each file under "databases/" and its name.
 */
public final class Uploader implements CacheRepository {
    private final Scheduler backgroundScheduler;
    private final FirebaseStorage storage;

    public Uploader(Scheduler backgroundScheduler, FirebaseStorage storage) {
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.backgroundScheduler = backgroundScheduler;
        this.storage = storage;
    }

    private StorageReference reference(String name) {
        // Builds the path databases/<name> from the bucket root.
        return storage.getReference().child("databases").child(name);
    }

    @Override
    public Single upload(String name, File file) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(file, "file");
        // Emits name rather than the task snapshot, so the subscriber receives the key the file
        // was stored under.
        return Single.create(emitter -> reference(name).putFile(Uri.fromFile(file))
                .addOnSuccessListener(snapshot -> emitter.onSuccess(name))
                .addOnFailureListener(emitter::onError))
                .subscribeOn(backgroundScheduler);
    }

    @Override
    public Single download(String name, File target) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(target, "target");
        // Emits target once the remote file has been written into it.
        return Single.create(emitter -> reference(name).getFile(target)
                .addOnSuccessListener(snapshot -> emitter.onSuccess(target))
                .addOnFailureListener(emitter::onError))
                .subscribeOn(backgroundScheduler);
    }
}
