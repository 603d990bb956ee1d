/*
 * Holds one static helper that calls AppModule2.provideAds and throws if it returns null.
 */
package app.di3;

import ad.Ads;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class AdsFactory implements Provider {
    public static Ads provideAds(AppModule2 receiver) {
        return Preconditions.checkNotNullFromProvides(receiver.provideAds());
    }

}
