/*
 * Provider wrapper for FirebaseModule2.provideRemoteRoomRepository, yielding a RoomSource. get
 * requests a Scheduler and a FirebaseFirestore from its two providers, in that order, and hands
 * them with the module to the static helper, which throws if the module returns null.
 */
package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;

import app.data.error.RoomSource;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirestoreDaoFactory implements Provider {
    private final FirebaseModule2 module;
    /**
     * This provider must yield a Scheduler, since get casts its value to one; any other type fails
     * with ClassCastException.
     */
    private final Provider dataSourceProvider;
    private final Provider firestoreProvider;

    public FirestoreDaoFactory(FirebaseModule2 module, Provider dataSourceProvider, Provider firestoreProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.firestoreProvider = firestoreProvider;
    }

    public static FirestoreDaoFactory create(FirebaseModule2 module, Provider dataSourceProvider, Provider firestoreProvider) {
        return new FirestoreDaoFactory(module, dataSourceProvider, firestoreProvider);
    }

    public static RoomSource provideFirestoreDao(FirebaseModule2 receiver, Scheduler dataSource, FirebaseFirestore firestore) {
        return Preconditions.checkNotNullFromProvides(receiver.provideRemoteRoomRepository(dataSource, firestore));
    }

    @Override
    public RoomSource get() {
        return provideFirestoreDao(this.module, (Scheduler)this.dataSourceProvider.get(), (FirebaseFirestore)this.firestoreProvider.get());
    }
}
