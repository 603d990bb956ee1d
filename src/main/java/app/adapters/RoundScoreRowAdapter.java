package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ScoreAppPromoteCellBinding;
import app.ui.gameviews.TrackingViewHolder;
import l9.Intrinsics;

/**
 * Every row, whatever its view type, inflates the score app promotion cell and wraps it in a
 * TrackingViewHolder.
 */
public final class RoundScoreRowAdapter extends BaseListAdapter {

    @Override
    public TrackingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.h(parent, "parent");
        ScoreAppPromoteCellBinding binding = ScoreAppPromoteCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.g(binding, "inflate(...)");
        return new TrackingViewHolder(binding);
    }
}
