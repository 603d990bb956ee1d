/*
 * Presenter-driven view callbacks: show a room code or an authentication error.
 */
package app.presenter.gamebroadcast;

import net.weltanex.belotescore.base.BaseView;

public interface GameBroadcastViewContract extends BaseView {

    void showRoomCode(String roomCode, boolean creation);
    void showAuthError();
}
