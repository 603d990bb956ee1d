/*
 * Static helper that passes a RoomPresenter to MultiplayerModule.provideInvitationView and returns
 * the SynchronizedGameView it builds, throwing if that is null.
 */
package app.di3;

import app.evvivia.RoomPresenter;
import app.scoreboard.SynchronizedGameView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SynchronizedGameFactory implements Provider {
    public static SynchronizedGameView provideSynchronizedGame(MultiplayerModule receiver, RoomPresenter synchronizedGamePresenter) {
        return Preconditions.checkNotNullFromProvides(receiver.provideInvitationView(synchronizedGamePresenter));
    }

}
