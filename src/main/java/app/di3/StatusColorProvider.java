/*
 * Provider whose get() always supplies the red status color: it calls
 * StatusColorFactory.redStatus() each time, so every get() performs a fresh resource lookup, and a
 * null result throws NullPointerException.
 */
package app.di3;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusColorProvider implements Provider {
    private final StatusColorFactory factory;

    public StatusColorProvider(StatusColorFactory factory) {
        this.factory = factory;
    }

    public static StatusColorProvider create(StatusColorFactory factory) {
        return new StatusColorProvider(factory);
    }

    public static Color2 provideStatusColor(StatusColorFactory factory) {
        return Preconditions.checkNotNullFromProvides(factory.redStatus());
    }

    @Override
    public Color2 get() {
        return provideStatusColor(this.factory);
    }
}
