/*
 * Score presenter for a game synchronized through a room. It hands the game, room id, room-view
 * registration and observing to the RoomPresenter given to the constructor, and adds score display
 * on top. A view attached by create or attachView is set on the base presenter and also registered
 * with the delegate. start and stop run the base lifecycle first and then start or stop the
 * delegate's observing; destroy tears down both in that order.
 */
package app.scoreboard;

import java.util.List;

import app.evvivia.RoomPresenter;
import app.evvivia.RoomView;
import app.tarot.RefreshState;

import stats.GameStatsTable;

import game.AbstractGame;

import net.weltanex.belotescore.data.firestore.FSGame;

import net.weltanex.belotescore.base.BaseView;

public final class SynchronizedGamePresenterImpl extends ScorePresenterBase implements SynchronizedGameView, app.evvivia.RoomPresenter {
    @Override
    public void attachRoomView(RoomView view) {
        // Registers only with the delegate, not with the base presenter; attachRemoteView does
        // both.
        synchronizedGamePresenter.attachRoomView(view);
    }

    @Override
    public void loadRounds(List gamePlayers, RefreshState refreshAction) {
        AbstractGame abstractGame = getGame();
        // Only an FSGame supplies round score displays. Any other game, or none, leaves the view
        // untouched, and the gamePlayers argument is not used.
        final FSGame game = abstractGame instanceof FSGame ? (FSGame) abstractGame : null;
        if (game != null) {
            // Views arrive as RemoteScoreBoardView through create and attachView.
            final ScorePresenterView view = (RemoteScoreBoardView) getView();
            if (view != null) {
                view.updateScores(game.getRoundScoreDisplays(), refreshAction, GameStatsTable.EMPTY.fromGame(game));
            }
        }
    }

    @Override
    public boolean isGameFinished() {
        AbstractGame game = getGame();
        // A null game counts as finished.
        return game != null ? game.isTerminated() : true;
    }

    private final RoomPresenter synchronizedGamePresenter;

    @Override
    public void create(Object o) {
        // create takes an untyped argument; both create and attachView go through
        // attachRemoteView.
        attachRemoteView((RemoteScoreBoardView) o);
    }

    @Override
    public void destroy() {
        // The base is torn down first, then the delegate.
        super.destroy();
        synchronizedGamePresenter.destroy();
    }

    @Override
    public AbstractGame getGame() {
        // getGame and getSynchronizedGame both read the delegate, so the empty setGame below
        // changes neither.
        return synchronizedGamePresenter.getSynchronizedGame();
    }

    @Override
    public FSGame getSynchronizedGame() {
        return synchronizedGamePresenter.getSynchronizedGame();
    }

    // The game is provided by the synchronized presenter, so it is not stored here.
    @Override
    public void setGame(AbstractGame game) {

    }

    @Override
    public void attachView(BaseView view) {
        attachRemoteView((RemoteScoreBoardView) view);
    }

    @Override
    public void setRoomId(String roomId) {
        synchronizedGamePresenter.setRoomId(roomId);
    }

    @Override
    public void start() {
        super.start();
        // Observing starts only after the base start has run.
        startObserving();
    }

    @Override
    public void stop() {
        super.stop();
        // Observing stops after the base stop.
        stopObserving();
    }

    @Override
    public void stopObserving() {
        synchronizedGamePresenter.stopObserving();
    }

    @Override
    public void startObserving() {
        synchronizedGamePresenter.startObserving();
    }

    public SynchronizedGamePresenterImpl(RoomPresenter synchronizedGamePresenter) {
        super();
        this.synchronizedGamePresenter = synchronizedGamePresenter;
    }

    public void attachRemoteView(RemoteScoreBoardView view) {
        // Setting the base view first makes getView return it; then the delegate registers it for
        // room updates.
        super.attachView(view);
        synchronizedGamePresenter.attachRoomView(view);
    }
}
