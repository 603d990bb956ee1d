package consent;

import java.util.List;

import app.game.Permission;

import net.weltanex.belotescore.base.PresenterBase;

/**
 * Answers a request to follow a broadcast game: the permission given to the requesting user and,
 * for ALL_GAMES_WITH_ONE_PLAYER, the players whose games the user may follow.
 */
public interface ConsentPresenter extends PresenterBase {
    void answerRequest(String roomId, String remoteUserId, Permission permission, List players);
}
