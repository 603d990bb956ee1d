/*
 * Visibility check for the more-scores entry. It returns true exactly when PromoHelper reports at
 * least one promoted app for the context, the same list ScorePromoteFragment displays.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.billing.PurchaseStatusManager;

import app.game.PromoHelper;

final class MoreScoresVisibleCheck extends Lambda implements Function2 {
    public static final MoreScoresVisibleCheck INSTANCE = new MoreScoresVisibleCheck();

    public final Boolean hasMoreScores(Context context, PurchaseStatusManager purchaseStatusManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The purchase manager is unused but still null-checked, so a null second argument throws
        // instead of being ignored.
        Intrinsics.checkNotNullParameter(purchaseStatusManager, "<anonymous parameter 1>");
        return !PromoHelper.getPromotedApps(context).isEmpty();
    }

    MoreScoresVisibleCheck() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return hasMoreScores((Context) obj, (PurchaseStatusManager) obj2);
    }
}
