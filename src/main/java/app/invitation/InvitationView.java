/*
 * Screen operations that the invitation presenters call: room-list states, join progress and
 * failures, the invitation answer and the current player.
 */
package app.invitation;

import app.recent.IdEntityPair;

import java.util.List;

import net.weltanex.belotescore.base.BaseView;

import net.weltanex.belotescore.data.models.Player;

public interface InvitationView extends BaseView {
    void showAccessDenied();

    void showEmptyRooms();

    /**
     * accepted tells a positive answer from a negative one. invitation is the id-and-entity pair
     * received by the listener.
     */
    void showInvitationAnswer(boolean accepted, IdEntityPair invitation);

    void showJoinFailed();

    void showLoadingRooms();

    void showPlayer(Player player);

    void showProgress();

    void showRoomNotAvailable();

    void showRooms(List games);

    void showRoomsError();
}
