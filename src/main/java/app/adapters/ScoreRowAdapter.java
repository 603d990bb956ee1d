/*
 * Creates row holders for a BaseListAdapter by inflating RemoveAdsPurchaseCellBinding against the
 * parent without attaching it and wrapping it in a ProductViewHolder; every view type gets this
 * same layout.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.RemoveAdsPurchaseCellBinding;
import app.ui.gameviews.ProductViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreRowAdapter extends BaseListAdapter {

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RemoveAdsPurchaseCellBinding binding = RemoveAdsPurchaseCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ProductViewHolder(binding);
    }
}
