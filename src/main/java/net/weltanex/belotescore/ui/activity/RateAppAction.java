/*
 * Action for the rate entry: it saves the rate-prompt flag as false for the context, then asks
 * MarketLauncher to open the store listing for a fixed package name, the same one
 * TarotAppInstalledCheck tests.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import app.helpers.MarketLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.manager.RatePromptKt;

final class RateAppAction extends Lambda implements Function1 {
    public static final RateAppAction INSTANCE = new RateAppAction();

    public final void rateApp(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        RatePromptKt.saveRatePromptShown(context, false);
        MarketLauncher.INSTANCE.openMarketApp(context, "net.weltanex.tarotscore");
    }

    RateAppAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Context, so the caller must pass one.
        rateApp((Context) obj);
        return Unit.INSTANCE;
    }
}
