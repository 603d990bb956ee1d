/*
 * Contract for a presenter that takes a game and a view and is started and stopped.
 */
package app.evvivia;

import net.weltanex.belotescore.data.models.Game;

public interface Presenter {

    void setGame(Game game);

    void attachView(InvitationView view);

    void start();

    void stop();
}
