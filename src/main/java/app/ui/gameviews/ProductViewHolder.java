/*
 * Shows one purchasable product as a card and starts a purchase when its price cell is tapped.
 * bindProduct fills the text fields and icon and installs a tap handler that captures that item.
 * The tap goes through the BillingManager held in billingClientLifecycle, which is assigned from
 * outside, for example by ProductViewHolderInjector. If that field is unset when the cell is
 * tapped, the getter throws.
 */
package app.ui.gameviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.billing.BillingManager;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.RemoveAdsPurchaseCellBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import app.billing.price.Price;

import app.billing.model.ProductDetails;

public final class ProductViewHolder extends BaseItemViewHolder {
    private final RemoveAdsPurchaseCellBinding binding;
    public BillingManager billingClientLifecycle;

    public ProductViewHolder(RemoveAdsPurchaseCellBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        MaterialCardView materialCardView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
        this.binding = binding;
    }

    private static final void onPurchaseClicked(ProductViewHolder holder, ProductDetails item, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Context context = holder.itemView.getContext();
        // The tap does nothing when the host context is not an AppCompatActivity or when the
        // product has no pricing.
        AppCompatActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
        if (activity != null) {
            Price pricing = item.getPricing();
            if (pricing != null) {
                // The product type and id come from the pricing and the payload from the product
                // itself.
                holder.getBillingClientLifecycle().launchBillingFlow2(activity, pricing.getProductType(), pricing.getProductId(), item.getPayload(), 2001);
            }
        }
    }

    @Override
    public void bindItem(Object data) {
        bindProduct((ProductDetails) data);
    }

    /**
     * Throws UninitializedPropertyAccessException when no BillingManager has been assigned; the
     * return after it is never reached.
     */
    public final BillingManager getBillingClientLifecycle() {
        BillingManager billingManager = this.billingClientLifecycle;
        if (billingManager != null) {
            return billingManager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            return null;
        }
    }

    public void bindProduct(ProductDetails item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.cellSkuPrice.setText(item.getType());
        TextView textView = this.binding.skuTitle;
        String title = item.getTitle();
        // Strip parenthesised parts (such as the app name) from the product title
        textView.setText(new Regex("\\(.*?\\) ?").replace(title, ""));
        this.binding.skuSubTitle.setText(item.getDescription());
        Price price = item.getPricing();
        // Without pricing the icon is left untouched, so a reused holder keeps whatever image it
        // showed for an earlier product.
        if (price != null) {
            int iconRes = price.getIconRes();
            this.binding.noAds.setImageResource(iconRes);
        }
        // The listener captures this item, so each bind re-links the tap to the product now
        // displayed.
        this.binding.cellSkuPrice.setOnClickListener(view -> ProductViewHolder.onPurchaseClicked(ProductViewHolder.this, item, view));
    }
}
