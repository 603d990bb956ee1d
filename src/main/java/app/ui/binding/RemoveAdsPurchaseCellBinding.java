/*
 * Binds a card cell that shows a price button, an image, and a title and subtitle text. inflate
 * builds cell_remove_ads_purchase with the parent's layout parameters, attaches it only on
 * request, and passes the card to bind. bind requires all four children to be present and the root
 * to be a MaterialCardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class RemoveAdsPurchaseCellBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The type must match the layout. bind casts whatever view has this id, so a plain Button
     * under cell_sku_price would throw ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final MaterialButton cellSkuPrice;

    @NonNull
    public final AppCompatImageView noAds;

    @NonNull
    public final AppCompatTextView skuSubTitle;

    @NonNull
    public final AppCompatTextView skuTitle;

    private RemoveAdsPurchaseCellBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton cellSkuPrice, @NonNull AppCompatImageView noAds,
            @NonNull AppCompatTextView skuSubTitle, @NonNull AppCompatTextView skuTitle) {
        this.rootView = rootView;
        this.cellSkuPrice = cellSkuPrice;
        this.noAds = noAds;
        this.skuSubTitle = skuSubTitle;
        this.skuTitle = skuTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoveAdsPurchaseCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the card itself, not parent, so bind
        // searches from the card. If attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.cell_remove_ads_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveAdsPurchaseCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cell_sku_price;
            MaterialButton cellSkuPrice = ViewBindings.findChildViewById(rootView, id);
            if (cellSkuPrice == null) {
                break missingId;
            }

            id = R.id.no_ads;
            AppCompatImageView noAds = ViewBindings.findChildViewById(rootView, id);
            if (noAds == null) {
                break missingId;
            }

            id = R.id.sku_sub_title;
            AppCompatTextView skuSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (skuSubTitle == null) {
                break missingId;
            }

            id = R.id.sku_title;
            AppCompatTextView skuTitle = ViewBindings.findChildViewById(rootView, id);
            if (skuTitle == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root that is not a
            // MaterialCardView throws ClassCastException at this point.
            return new RemoveAdsPurchaseCellBinding((MaterialCardView) rootView, cellSkuPrice, noAds,
                    skuSubTitle, skuTitle);
        }
        // id still holds the lookup that failed; for example sku_title when the other three exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
