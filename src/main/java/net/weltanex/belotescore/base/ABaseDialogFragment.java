/*
 * Dialog-fragment base that follows the activity base. onCreate injects and passes the subclass
 * view to its presenter, and each lifecycle callback is forwarded to that presenter when one
 * exists. onCreateView inflates the subclass binding and returns its root, and onViewCreated logs
 * a screen view through the tracking manager. The binding is held only from onCreateView until
 * onDestroyView clears it.
 */
package net.weltanex.belotescore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.helpers.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import app.manager.NewGameAnalytics;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.PresenterBase;

public abstract class ABaseDialogFragment<B extends ViewBinding, V extends BaseView> extends DialogFragment {

    public abstract PresenterBase getLifecycleDelegate();

    public abstract BaseView createViewModel();

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);

    /**
     * Returns null outside the onCreateView to onDestroyView window. The cast is unchecked, so a
     * wrong binding type fails only where the caller uses it.
     */
    protected final B getBinding() {
        return (B) binding;
    }

    /**
     * Throws while trackingManager is null; onViewCreated calls this getter, so the field must be
     * set before the view is created.
     */
    public final NewGameAnalytics getTrackingManager() {
        NewGameAnalytics manager = this.trackingManager;

        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackingManager");
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentHolder.injector.inject(this);
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.create(createViewModel());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding binding = inflateBinding(inflater, container);
        this.binding = binding;
        // A null binding yields no view for this dialog.
        return (binding != null) ? binding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        // Unlike the activity base, super.onDestroy runs before the presenter is destroyed.
        super.onDestroy();
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.destroy();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy, because the fragment can outlive
        // its view.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.deactivate();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.resume();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.start();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.stop();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTrackingManager().logScreenView(this);
    }

    private ViewBinding binding;

    public NewGameAnalytics trackingManager;
}
