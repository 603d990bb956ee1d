/*
 * Static helpers that pick ad unit ids by build type and start the mobile ads SDK. initialize
 * starts the SDK with a listener that passes completion on to an optional round input. It then
 * builds a request configuration, adds test device ids only in debug builds, and applies it. The
 * two-argument overload goes through initialize$default with no round input.
 */
package ads.billing;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.RequestConfiguration;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;

import kotlin.collections.CollectionsKt;

public abstract class AdsHelper {

    /**
     * Debug builds always get a fixed built-in unit id. Release builds get the caller's id, which
     * must not be null.
     */
    public static final String resolveBannerAdUnit(boolean isDebugBuild, String bannerAdUnit) {
        Intrinsics.checkNotNullParameter(bannerAdUnit, "bannerAdUnit");
        return isDebugBuild ? "ca-app-pub-3940256099942544/6300978111" : bannerAdUnit;
    }

    public static final String resolveOpenAdUnit(boolean isDebugBuild, String openAdUnit) {
        Intrinsics.checkNotNullParameter(openAdUnit, "openAdUnit");
        return isDebugBuild ? "ca-app-pub-3940256099942544/3419835294" : openAdUnit;
    }

    public static final void initialize(Application application, boolean isDebugBuild, RoundInput roundInput) {
        Intrinsics.checkNotNullParameter(application, "app");

        // The SDK is started before the request configuration is applied. Completion is reported
        // through AdsInitListener, whose callback can run after this method returns.
        MobileAds.initialize(application, new AdsInitListener(roundInput));

        RequestConfiguration.Builder requestConfigurationBuilder = new RequestConfiguration.Builder();
        if (isDebugBuild) {
            requestConfigurationBuilder.setTestDeviceIds(CollectionsKt.arrayListOf(new String[]{
                    "B3EEABB8EE11C2BE770B684D95219ECB",
                    "538622F5E91F958E51CF711BBEE2D12C",
                    "EBD2641686D8F593C15F97537F484338",
                    "627B3D493D60C4F53C4AE0DD408D2C36",
                    "EA54334F11DDEDD420211DF1EE51CD73",
                    "81EBA9C23976B26E7C73E665D28E13D1"
            }));
        }

        RequestConfiguration requestConfiguration = requestConfigurationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(requestConfiguration, "build(...)");
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    public static final void initialize(Application application, boolean isDebugBuild) {
        initialize$default(application, isDebugBuild, null, 4, null);
    }

    /**
     * Mask bit 4 marks the third argument as omitted, so roundInput is forced to null. The marker
     * argument is ignored.
     */
    public static void initialize$default(Application application, boolean isDebugBuild, RoundInput roundInput, int mask, Object marker) {
        if ((mask & 4) != 0) {
            roundInput = null;
        }
        initialize(application, isDebugBuild, roundInput);
    }

    /**
     * Callback target for AdsInitListener. The status must not be null even though only
     * roundInput's onInitialized is used, and a null roundInput makes this a no-op.
     */
    protected static void notifyInitialized(RoundInput roundInput, InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (roundInput != null) {
            roundInput.onInitialized();
        }
    }
}
