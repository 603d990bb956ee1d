/*
 * Adds two operations to the presenter base: a join request by access code, and loading the
 * current player.
 */
package app.invitation;

import net.weltanex.belotescore.base.PresenterBase;

public interface JoinView extends PresenterBase {
    void showJoinRequest(String accessCode, String nickname, boolean isHost);

    void showLoading();
}
