/*
 * Dialog-fragment base for subclasses that build their own view without a binding. onCreate runs
 * injection and gives the subclass view to its presenter. Start, resume, pause, stop and destroy
 * are forwarded to that presenter whenever getLifecycleDelegate returns one. onViewCreated records
 * a screen view through the tracking manager.
 */
package net.weltanex.belotescore.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.helpers.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import app.manager.NewGameAnalytics;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.PresenterBase;

public abstract class ABaseDialogWithHeaderFragment<DV extends View, V extends BaseView> extends DialogFragment {

    /**
     * May return null; each forward below checks for null before calling the presenter.
     */
    public abstract PresenterBase getLifecycleDelegate();

    public abstract BaseView createViewModel();

    /**
     * Throws an uninitialized-property exception while the field is null; onViewCreated depends on
     * it, so it must be assigned before the view is created.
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
    public void onDestroy() {
        // The presenter is destroyed after the framework teardown in super.onDestroy.
        super.onDestroy();
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.destroy();
        }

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

    public NewGameAnalytics trackingManager;
}
