/*
 * Immutable pair of observer id and user id, which RoomObserver passes to the room source in that
 * order.
 */
package app.usecase.remote;

public final class RoomObserverKey {
    private final String observerId;
    private final String userId;

    public RoomObserverKey(String observerId, String userId) {
        this.observerId = observerId;
        this.userId = userId;
    }

    public String getObserverId() {
        return observerId;
    }

    public String getUserId() {
        return userId;
    }
}
