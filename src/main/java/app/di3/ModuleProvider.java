package app.di3;

import app.evvivia.RoomPresenter;
import q7.Preconditions;
import x8.Provider;

/**
 * Abstract holder for the static provideModule method. It cannot be instantiated.
 */
public abstract class ModuleProvider implements Provider {
    public static RoomPresenter provideModule(MultiplayerModule multiplayerModule) {
        return (RoomPresenter) Preconditions.d(multiplayerModule.provideSynchronizedGamePresenter());
    }
}
