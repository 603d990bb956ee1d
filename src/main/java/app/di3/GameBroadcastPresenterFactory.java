/*
 * Only a static helper: it obtains the broadcast presenter from AppModule2 and throws when that
 * module returns null.
 */
package app.di3;

import app.presenter.gamebroadcast.GameBroadcastPresenterContract;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class GameBroadcastPresenterFactory implements Provider {
    public static GameBroadcastPresenterContract fromComponent(AppModule2 receiver) {
        return Preconditions.checkNotNullFromProvides(receiver.provideGameBroadcastPresenter());
    }

}
