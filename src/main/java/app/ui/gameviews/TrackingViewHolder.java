/*
 * Shows a card promoting another app and sends the user to its store page on tap. bindTrackingItem
 * stores the PromoApp and fills the title, subtitle and logo from its resource ids. A tap first
 * logs the click with the app's package name through the trackingManager, which is assigned from
 * outside, for example by TrackingViewHolderInjector. It then opens the market page for that
 * package. Before any bind, a tap does nothing.
 */
package app.ui.gameviews;

import android.content.Context;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ScoreAppPromoteCellBinding;

import app.helpers.MarketLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.game.PromoApp;

import app.manager.NewGameAnalytics;

public final class TrackingViewHolder extends BaseItemViewHolder {
    private final ScoreAppPromoteCellBinding binding;
    private PromoApp item;
    public NewGameAnalytics trackingManager;

    public TrackingViewHolder(ScoreAppPromoteCellBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        MaterialCardView materialCardView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
        this.binding = binding;
        binding.scoreAppContainer.setOnClickListener(view -> TrackingViewHolder.onTrackingClicked(TrackingViewHolder.this, view));
    }

    private static final void onTrackingClicked(TrackingViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        PromoApp item = holder.item;
        if (item != null) {
            // Logging comes first, so an unset trackingManager throws here and the store is never
            // opened.
            holder.getTrackingManager().logPromoteClick(item.getPackageName());
        }
        PromoApp promoApp = holder.item;
        if (promoApp != null) {
            MarketLauncher storeLauncher = MarketLauncher.INSTANCE;
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            storeLauncher.openMarketApp(context, promoApp.getPackageName());
        }
    }

    @Override
    public void bindItem(Object data) {
        bindTrackingItem((PromoApp) data);
    }

    /**
     * Throws UninitializedPropertyAccessException when no NewGameAnalytics has been assigned; the
     * return after it is never reached.
     */
    public final NewGameAnalytics getTrackingManager() {
        NewGameAnalytics newGameAnalytics = this.trackingManager;
        if (newGameAnalytics != null) {
            return newGameAnalytics;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackingManager");
            return null;
        }
    }

    public void bindTrackingItem(PromoApp item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        // Title and subtitle are resource ids resolved against the item view's context on each
        // bind.
        this.binding.appTitle.setText(this.itemView.getContext().getString(item.getTitleRes()));
        this.binding.appSubtitle.setText(this.itemView.getContext().getString(item.getSubtitleRes()));
        this.binding.appLogo.setImageResource(item.getIconRes());
    }
}
