/*
 * Room presenter contract: set a room id, attach a view, observe and stop observing, then destroy.
 */
package app.evvivia;

import net.weltanex.belotescore.data.firestore.FSGame;

public interface RoomPresenter {

    FSGame getSynchronizedGame();

    void attachRoomView(RoomView view);

    void setRoomId(String roomId);

    void startObserving();

    void stopObserving();

    void destroy();
}
