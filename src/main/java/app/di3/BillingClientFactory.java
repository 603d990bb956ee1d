/*
 * Provider wrapper for AdsModule.provideBillingClient: get forwards to the static helper, which
 * throws instead of returning null. Since the module method constructs one per call, each get
 * yields a new billing lifecycle object.
 */
package app.di3;

import ads.billing.BillingManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingClientFactory implements Provider {
    private final AdsModule module;

    public BillingClientFactory(AdsModule module) {
        this.module = module;
    }

    public static BillingClientFactory create(AdsModule module) {
        return new BillingClientFactory(module);
    }

    public static BillingManager provideBillingClient(AdsModule receiver) {
        return Preconditions.checkNotNullFromProvides(receiver.provideBillingClient());
    }

    @Override
    public BillingManager get() {
        return provideBillingClient(this.module);
    }
}
