/*
 * Adds to BaseUseCase a run that synchronises a game after the use case's Single emits. syncRoom
 * builds the Single from the RoomIdentifier, calls the GameSyncController with its room id for the
 * emitted value, and passes the original value on to the observer. It uses the same executor and
 * UI schedulers as execute.
 */
package app.base;

import android.content.res.Resources;

import app.manager.GameSyncController;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Basis fuer Usecases, die nach dem Ausfuehren den Raum synchronisieren.
 */
public abstract class EvviViaUseCase extends BaseUseCase {

    private final GameSyncController evviViaManager;

    public EvviViaUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread,
                           GameSyncController remoteRoomSynchronisationManager) {
        super(resources, executorThread, uiThread);

        // The BaseUseCase constructor has already checked the first three; only the controller
        // check is new.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(remoteRoomSynchronisationManager, "remoteRoomSynchronisationManager");

        evviViaManager = remoteRoomSynchronisationManager;
    }

    public void syncRoom(final RoomIdentifier roomIdentifier, SingleObserver disposableObserver) {
        Intrinsics.checkNotNullParameter(roomIdentifier, "parameter");
        Intrinsics.checkNotNullParameter(disposableObserver, "disposableObserver");

        createObservable(roomIdentifier)
                .flatMap(new Function() {
                    @Override
                    public SingleSource apply(Object it) {
                        Intrinsics.checkNotNullParameter(it, "it");

                        evviViaManager.syncGame(roomIdentifier.getRoomId());

                        return Single.just(Unit.INSTANCE);
                    }
                }, FirstValueSelector.INSTANCE)
                .observeOn(getUiThread())
                .subscribeOn(getExecutorThread())
                .subscribeWith(disposableObserver);
    }

}
