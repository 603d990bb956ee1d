/*
 * Listens to recent-room lists for one room and, when RecentRoomsKt.isRecentRoom matches, passes
 * the first entry's id to the presenter's view as the room owner. Errors are only logged, and
 * nothing is sent when the view is gone.
 */
package app.evvivia;

import java.lang.ref.WeakReference;
import java.util.List;

import app.callback.ValueEmitter;
import app.recent.IdEntityPair;
import app.recent.RecentRoomsKt;

public final class RecentRoomsCallback implements ValueEmitter<List<IdEntityPair<?, ?>>> {

    final String roomId;
    final RoomPresenterImpl presenter;

    RecentRoomsCallback(String roomId, RoomPresenterImpl presenter) {
        this.roomId = roomId;
        this.presenter = presenter;
    }

    @Override
    public void onValue(List<IdEntityPair<?, ?>> t) {

        if (RecentRoomsKt.isRecentRoom(roomId, t)) {
            WeakReference<RoomView> weakReference = presenter.getView();
            RoomView view = weakReference != null ? weakReference.get() : null;
            if (view != null) {
                // Pair ids are wildcard typed, so the first entry's id is cast to String.
                view.onRoomOwner((String) t.get(0).getId());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.Forest.e(e);
    }
}
