/*
 * Completion listener for the mobile ads SDK that keeps an optional round input and passes it,
 * with the SDK's status, to AdsHelper.notifyInitialized.
 */
package ads.billing;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    final RoundInput callback;

    public AdsInitListener(RoundInput roundInput) {
        this.callback = roundInput;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdsHelper.notifyInitialized(this.callback, initializationStatus);
    }
}
