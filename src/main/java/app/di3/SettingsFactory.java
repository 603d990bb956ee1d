/*
 * Static helper returning AppModule2's ManagementPresenter, converting a null result into an
 * exception.
 */
package app.di3;

import management.ManagementPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SettingsFactory implements Provider {
    public static ManagementPresenter provideSettings(AppModule2 receiver) {
        return Preconditions.checkNotNullFromProvides(receiver.provideManagementPresenter());
    }

}
