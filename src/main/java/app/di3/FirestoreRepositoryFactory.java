/*
 * Provider wrapper for FirebaseModule2.provideInvitationRepository, yielding an InvitationSource.
 * get requests a Scheduler and a FirebaseFirestore from its providers and passes them, with the
 * module, to the static helper, which converts a null result into an exception.
 */
package app.di3;

import com.google.firebase.firestore.FirebaseFirestore;

import app.data.error.InvitationSource;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirestoreRepositoryFactory implements Provider {
    private final FirebaseModule2 module;
    /**
     * Must supply a Scheduler: get casts the value, so any other type fails with
     * ClassCastException.
     */
    private final Provider dataSourceProvider;
    private final Provider firestoreProvider;

    public FirestoreRepositoryFactory(FirebaseModule2 module, Provider dataSourceProvider, Provider firestoreProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
        this.firestoreProvider = firestoreProvider;
    }

    public static FirestoreRepositoryFactory create(FirebaseModule2 module, Provider dataSourceProvider, Provider firestoreProvider) {
        return new FirestoreRepositoryFactory(module, dataSourceProvider, firestoreProvider);
    }

    /**
     * Also callable without an instance, given the module and both dependencies directly.
     */
    public static InvitationSource provideFirestoreRepository(FirebaseModule2 receiver, Scheduler dataSource, FirebaseFirestore firestore) {
        return Preconditions.checkNotNullFromProvides(receiver.provideInvitationRepository(dataSource, firestore));
    }

    @Override
    public InvitationSource get() {
        return provideFirestoreRepository(this.module, (Scheduler)this.dataSourceProvider.get(), (FirebaseFirestore)this.firestoreProvider.get());
    }
}
