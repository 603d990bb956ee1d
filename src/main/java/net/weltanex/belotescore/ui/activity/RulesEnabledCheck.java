/*
 * Visibility check for the rules entry that reads a boolean resource flag through the context, so
 * purchases never affect the result.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.tarotscore.R;

import ads.billing.PurchaseStatusManager;

final class RulesEnabledCheck extends Lambda implements Function2 {
    public static final RulesEnabledCheck INSTANCE = new RulesEnabledCheck();

    public final Boolean isRulesEnabled(Context context, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The second argument plays no part in the answer, yet a null one still throws at this
        // check.
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 1>");
        return context.getResources().getBoolean(R.bool.feature_rules_enabled);
    }

    RulesEnabledCheck() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return isRulesEnabled((Context) obj, (PurchaseStatusManager) obj2);
    }
}
