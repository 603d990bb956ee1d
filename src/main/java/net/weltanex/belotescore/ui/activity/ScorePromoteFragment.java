/*
 * Screen that lists promoted apps in a RecyclerView. onViewCreated sets the title, attaches the
 * fragment's single adapter and fills it from PromoHelper. onDestroyView detaches the adapter
 * before the view goes away. The adapter belongs to the fragment instance, so it survives view
 * recreation, and each new view reuses it with a fresh item list.
 */
package net.weltanex.belotescore.ui.activity;

import app.adapters.BaseListAdapter;
import app.adapters.RoundScoreRowAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentScorePromoteBinding;

import net.weltanex.belotescore.base.ASimpleBaseFragment;
import net.weltanex.tarotscore.R;

import app.util2.FragmentUtilsKt;

import app.game.PromoHelper;

import kotlin.collections.CollectionsKt;

public final class ScorePromoteFragment extends ASimpleBaseFragment<FragmentScorePromoteBinding> {

    private final RoundScoreRowAdapter adapter = new RoundScoreRowAdapter();

    public static final Companion companion = new Companion(null);

    @Override
    public FragmentScorePromoteBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        var viewBinding = FragmentScorePromoteBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        FragmentUtilsKt.setFragmentTitle(this, R.string.more_score);

        FragmentScorePromoteBinding fragmentScorePromoteBinding = getBinder();
        RecyclerView recyclerView = null;

        // With a null binding no adapter is attached, but the items below are still loaded into
        // the adapter.
        if (fragmentScorePromoteBinding != null) {
            recyclerView = fragmentScorePromoteBinding.appPromoteRecyclerView;
        }

        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        BaseListAdapter baseListAdapter = this.adapter;
        Context context = requireContext();

        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // A mutable copy is handed over, so the adapter's list is separate from the one
        // PromoHelper returned.
        baseListAdapter.setItems(CollectionsKt.toMutableList(PromoHelper.getPromotedApps(context)));
    }

    @Override
    public void onDestroyView() {
        FragmentScorePromoteBinding fragmentScorePromoteBinding = getBinder();
        if (fragmentScorePromoteBinding != null) {
            // Clearing the adapter lets the RecyclerView release it, since the adapter field
            // outlives this view.
            fragmentScorePromoteBinding.appPromoteRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ScorePromoteFragment newInstance() {
            return new ScorePromoteFragment();
        }
    }
}
