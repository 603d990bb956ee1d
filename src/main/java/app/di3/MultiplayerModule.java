/*
 * Builds the multiplayer presenters and views. Three of the objects created here are passed to the
 * global ComponentHolder.injector before being returned, so that injector must be set before these
 * methods run. provideInvitationView wraps a RoomPresenter, and provideSynchronizedView wraps a
 * Presenter such as the one provideInvitationPresenter returns.
 */
package app.di3;

import app.helpers.ComponentHolder;
import app.evvivia.InvitationPresenter;
import app.evvivia.Presenter;
import app.evvivia.RoomPresenter;
import app.evvivia.RoomPresenterImpl;
import app.scoreboard.GamePresenter;
import app.scoreboard.ScoreBoardView;
import app.scoreboard.SynchronizedGamePresenterImpl;
import app.scoreboard.SynchronizedGameView;
import net.weltanex.belotescore.ScoreApp;
import kotlin.jvm.internal.Intrinsics;

public final class MultiplayerModule {

    private final ScoreApp scoreApp;

    public MultiplayerModule(ScoreApp scoreApp) {
        Intrinsics.checkNotNullParameter(scoreApp, "scoreApp");
        this.scoreApp = scoreApp;
    }

    public final Presenter provideInvitationPresenter() {
        InvitationPresenter invitationPresenter = new InvitationPresenter();
        // Injection runs before the return, so no caller sees the presenter before inject has run
        // on it.
        ComponentHolder.injector.inject(invitationPresenter);
        return invitationPresenter;
    }

    public final SynchronizedGameView provideInvitationView(RoomPresenter synchronizedGamePresenter) {
        Intrinsics.checkNotNullParameter(synchronizedGamePresenter, "synchronizedGamePresenter");
        // The RoomPresenter is passed straight to the new view wrapper; this method applies no
        // injection of its own.
        return new SynchronizedGamePresenterImpl(synchronizedGamePresenter);
    }

    public final ScoreBoardView provideSynchronizedView(Presenter invitationPresenter) {
        Intrinsics.checkNotNullParameter(invitationPresenter, "invitationPresenter");
        GamePresenter gamePresenter = new GamePresenter(invitationPresenter);
        ComponentHolder.injector.inject(gamePresenter);
        return gamePresenter;
    }

    public final RoomPresenter provideSynchronizedGamePresenter() {
        RoomPresenterImpl roomPresenterImpl = new RoomPresenterImpl();
        ComponentHolder.injector.inject(roomPresenterImpl);
        return roomPresenterImpl;
    }
}
