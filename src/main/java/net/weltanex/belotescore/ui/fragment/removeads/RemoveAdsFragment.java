/*
 * Runs the remove-ads purchase screen. onViewCreated sets the title, creates the product adapter,
 * observes the billing manager's product details for the life of the view and tints the progress
 * bar; each update is sorted by SKU id and shown through showSkus. onResume decides what to show
 * from the host activity's ScoreView state. When it is enabled, products are loaded through the
 * presenter; when it is disabled, the purchased state is shown and the flag is switched back on.
 * showSkus and showPurchasedState each switch the list, loading and failure views between visible
 * and gone.
 */
package net.weltanex.belotescore.ui.fragment.removeads;

import app.adapters.BaseListAdapter;
import app.adapters.ScoreRowAdapter;

import ad.RemoveAdsPresenter;
import ad.RemoveAdsView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentRemoveAdsBinding;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.tarotscore.R;

import ads.billing.BillingManager;

import net.weltanex.belotescore.base.PresenterBase;

import app.util2.FragmentUtilsKt;

import app.ui.gamemanagement.ScoreView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class RemoveAdsFragment extends ABaseFragment<FragmentRemoveAdsBinding, RemoveAdsView> implements RemoveAdsView {

    public static final Companion companion = new Companion(null);

    /**
     * Assigned in onViewCreated; showSkus reads it and throws UninitializedPropertyAccessException
     * if it is still unset.
     */
    private ScoreRowAdapter skuAdapter;

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Override
    public RemoveAdsView createViewModel() {
        return this;
    }

    public RemoveAdsPresenter presenter;
    /**
     * Must be assigned before onViewCreated, which reads product details from it through
     * getBillingClientLifecycle.
     */
    public BillingManager billingClientLifecycle;

    public final BillingManager getBillingClientLifecycle() {
        BillingManager current = this.billingClientLifecycle;
        if (current == null) {
            // Throws when the manager was never assigned; the null return is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
            return null;
        } else {
            return current;
        }
    }

    public final RemoveAdsPresenter getPresenter() {
        RemoveAdsPresenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        } else {
            return current;
        }
    }

    @Override
    public FragmentRemoveAdsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRemoveAdsBinding binding = FragmentRemoveAdsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Shows the product list and hides the loading and failure views; an empty list still makes
     * the list visible, just with no rows.
     */
    public void showSkus(List skuList) {
        Intrinsics.checkNotNullParameter(skuList, "skuList");

        FragmentRemoveAdsBinding binding1 = getBinder();

        View skus;
        if (binding1 != null) {
            skus = binding1.skus;
        } else {
            skus = null;
        }
        if (skus != null) {
            skus.setVisibility(View.VISIBLE);
        }

        FragmentRemoveAdsBinding binding2 = getBinder();

        View loadingContainer = binding2 != null ? binding2.loadingContainer : null;

        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }

        FragmentRemoveAdsBinding binding3 = getBinder();

        View loadingFailure = binding3 != null ? binding3.loadingFailure : null;

        if (loadingFailure != null) {
            loadingFailure.setVisibility(View.GONE);
        }

        // Update the adapter with the sorted product details
        BaseListAdapter adapter = this.skuAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseSkusAdapter");
            adapter = null;
        }

        // Example: products with ids "b" and "a" are stored as a then b, and the sorted result is
        // copied into a mutable list before it goes to the adapter.
        adapter.setItems(CollectionsKt.toMutableList(CollectionsKt.sortedWith(skuList, new SkuComparator())));
        RecyclerView.Adapter listAdapter = this.skuAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseSkusAdapter");
            listAdapter = null;
        }

        // A full refresh, because the whole list was replaced.
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the list and loading views and shows the loadingFailure view, which is left as the
     * only one of the three visible.
     */
    @Override
    public void showPurchasedState() {
        FragmentRemoveAdsBinding binding = getBinder();

        View skus = null;

        if (binding != null) {
            skus = binding.skus;
        } else {
            skus = null;
        }
        if (skus != null) {
            skus.setVisibility(View.GONE);
        }

        FragmentRemoveAdsBinding binding2 = getBinder();

        View loadingContainer = binding2 != null ? binding2.loadingContainer : null;
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }

        FragmentRemoveAdsBinding binding3 = getBinder();

        View loadingFailure = binding3 != null ? binding3.loadingFailure : null;

        if (loadingFailure != null) {
            loadingFailure.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hosts that are not a ScoreView get neither a product load nor the purchased state.
        FragmentActivity activityObj = getActivity();

        ScoreView scoreView = (activityObj instanceof ScoreView) ? (ScoreView) activityObj : null;

        if (scoreView != null) {
            if (scoreView.isEnabled()) {
                RemoveAdsPresenter removeAdsPresenter = this.getPresenter();
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                removeAdsPresenter.loadProducts(activity);
            } else {
                // After the purchased state is shown, the flag is set back to true, so the next
                // onResume loads products again.
                this.showPurchasedState();
                scoreView.setEnabled(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentUtilsKt.setFragmentTitle(this, R.string.menu_remove_ads);
        FragmentRemoveAdsBinding binding = getBinder();

        if (binding != null) {
            RecyclerView recyclerView = binding.skus;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }
        }

        // A new adapter is created for every new view, before the observer below is registered, so
        // showSkus finds an adapter by the time product details arrive.
        this.skuAdapter = new ScoreRowAdapter();
        FragmentRemoveAdsBinding binding1 = getBinder();

        RecyclerView skus = binding1 != null ? binding1.skus : null;

        if (skus != null) {
            ScoreRowAdapter adapter = this.skuAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inAppPurchaseSkusAdapter");
                adapter = null;
            }

            skus.setAdapter(adapter);
        }

        LiveData productDetails = this.getBillingClientLifecycle().getProductDetailsLiveData();
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and each new view registers a fresh one instead of stacking observers.
        productDetails.observe(this.getViewLifecycleOwner(), new FunctionObserver(new Function1<Map, Unit>() {
            public final void onSkusChanged(Map skusMap) {
                // The map's values are the product details; the keys are dropped.
                RemoveAdsFragment.this.showSkus(CollectionsKt.toList(skusMap.values()));
            }

            @Override
            public Unit invoke(Map map) {
                onSkusChanged(map);
                return Unit.INSTANCE;
            }
        }));

        FragmentRemoveAdsBinding binding2 = getBinder();

        ProgressBar progressBar = binding2 != null ? binding2.progressBar : null;

        // The tint is skipped when there is no progress bar, no progress drawable or no context.
        if (progressBar != null) {
            Drawable progressDrawable = progressBar.getProgressDrawable();

            if (progressDrawable != null) {
                Context context = getContext();

                if (context != null) {
                    DrawableCompat.setTint(
                        progressDrawable,
                        ContextCompat.getColor(context,
                            R.color.colorPrimary
                        )

                    );
                }
            }
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Takes no arguments, so a plain instance is all that is needed.
         */
        public final RemoveAdsFragment newInstance() {
            return new RemoveAdsFragment();
        }
    }
}
