/*
 * Static helper returning MultiplayerModule's invitation presenter, with a null result turned into
 * an exception.
 */
package app.di3;

import app.evvivia.Presenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class InvitationPresenterFactory implements Provider {
    public static Presenter provideInvitationPresenter(MultiplayerModule receiver) {
        return Preconditions.checkNotNullFromProvides(receiver.provideInvitationPresenter());
    }

}
