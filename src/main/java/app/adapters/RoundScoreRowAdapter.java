/*
 * Creates row holders for a BaseListAdapter by inflating ScoreAppPromoteCellBinding against the
 * parent without attaching it and wrapping it in a TrackingViewHolder; every view type gets this
 * same layout.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ScoreAppPromoteCellBinding;
import app.ui.gameviews.TrackingViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class RoundScoreRowAdapter extends BaseListAdapter {

    @Override
    public TrackingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ScoreAppPromoteCellBinding binding = ScoreAppPromoteCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TrackingViewHolder(binding);
    }
}
