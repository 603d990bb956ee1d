/*
 * Holds only a static helper that asks MultiplayerModule for a RoomPresenter and rejects a null
 * result with NullPointerException.
 */
package app.di3;

import app.evvivia.RoomPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ModuleProvider implements Provider {
    public static RoomPresenter provideModule(MultiplayerModule multiplayerModule) {
        return Preconditions.checkNotNullFromProvides(multiplayerModule.provideSynchronizedGamePresenter());
    }
}
