package app.base;

import android.content.res.Resources;

import app.manager.GameSyncController;

import d8.Scheduler;
import d8.Single;
import d8.SingleObserver;
import d8.SingleSource;

import util.function.Function;

import l9.Intrinsics;

import y8.Unit;

/**
 * Basis fuer Usecases, die nach dem Ausfuehren den Raum synchronisieren.
 */
public abstract class EvviViaUseCase extends BaseUseCase {

    private final GameSyncController evviViaManager;

    public EvviViaUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread,
                           GameSyncController remoteRoomSynchronisationManager) {
        super(resources, executorThread, uiThread);

        Intrinsics.h(resources, "resources");
        Intrinsics.h(executorThread, "executorThread");
        Intrinsics.h(uiThread, "uiThread");
        Intrinsics.h(remoteRoomSynchronisationManager, "remoteRoomSynchronisationManager");

        evviViaManager = remoteRoomSynchronisationManager;
    }

    /**
     * The Function enqueues the room id and yields Unit. FirstValueSelector gets the first value
     * and that Unit and keeps the first, so the Unit from the sync step is dropped.
     */
    public void syncRoom(final RoomIdentifier roomIdentifier, SingleObserver disposableObserver) {
        Intrinsics.h(roomIdentifier, "parameter");
        Intrinsics.h(disposableObserver, "disposableObserver");

        createObservable(roomIdentifier)
                .k(new Function() {
                    @Override
                    public SingleSource apply(Object it) {
                        Intrinsics.h(it, "it");

                        // roomIdentifier is read when apply runs, not when syncRoom is called.
                        evviViaManager.enqueueGame(roomIdentifier.getRoomId());

                        return Single.l(Unit.INSTANCE);
                    }
                }, FirstValueSelector.INSTANCE)
                .n(getUiThread())
                .r(getExecutorThread())
                .s(disposableObserver);
    }

}
