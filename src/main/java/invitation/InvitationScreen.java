package invitation;

import app.invitation.InvitationView;
import app.recent.IdEntityPair;

import net.weltanex.belotescore.data.models.Player;

/**
 * The games following screen as the invitation presenter drives it: each presenter call is
 * answered by the screen's own step of the follow flow.
 */
public interface InvitationScreen extends InvitationView {
    void onWrongAccessCode();

    void onSendFailure();

    void onRequestAlreadyDenied();

    void setPlayerName(Player name);

    void showEmptyState();

    void showDownloadFailure();

    void showWaitingForOwner();

    void onAccessResponse(boolean response, IdEntityPair invitation);

    // The owner already denied this user; the screen offers to ask again.
    @Override
    default void showAccessDenied() {
        onRequestAlreadyDenied();
    }

    // No room has this access code.
    @Override
    default void showRoomNotAvailable() {
        onWrongAccessCode();
    }

    @Override
    default void showJoinFailed() {
        onSendFailure();
    }

    @Override
    default void showInvitationAnswer(boolean accepted, IdEntityPair invitation) {
        onAccessResponse(accepted, invitation);
    }

    @Override
    default void showEmptyRooms() {
        showEmptyState();
    }

    @Override
    default void showRoomsError() {
        showDownloadFailure();
    }

    // The request is sent: the host's answer is awaited.
    @Override
    default void showProgress() {
        showWaitingForOwner();
    }

    @Override
    default void showPlayer(Player player) {
        setPlayerName(player);
    }
}
