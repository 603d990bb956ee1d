/*
 * Fragment base with the same presenter wiring as the activity base, plus an optional circular
 * reveal of its root view. onCreate injects and creates the presenter. When shouldAnimate is true,
 * onCreateView inflates the binding and builds a layout-change reveal listener from bounds and
 * colours in the arguments bundle. onDestroyView detaches that listener before clearing the
 * binding. The constructor prepares lazy loading and error dialogs, each built against the hosting
 * activity on first access.
 */
package net.weltanex.belotescore.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.helpers.CircularRevealHelper;
import app.helpers.ComponentHolder;
import helpers.RevealBounds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.PresenterBase;

public abstract class ABaseFragment<B extends ViewBinding, V extends BaseView> extends Fragment {

    /**
     * Returns null when there is no context, no arguments bundle or no view. Missing X, Y, WIDTH
     * or HEIGHT keys read as 0, and missing colours fall back to the two theme colour resources.
     */
    private final View.OnLayoutChangeListener createLayoutChangeListener(View binding) {
        View.OnLayoutChangeListener listener;
        Context context = this.getContext();

        if (context != null) {
            Bundle bundle = this.getArguments();

            if (bundle != null && binding != null) {
                listener = CircularRevealHelper.INSTANCE.reveal(context, binding, new RevealBounds(bundle.getInt("X"), bundle.getInt("Y"), bundle.getInt("WIDTH"), bundle.getInt("HEIGHT")), bundle.getInt("START_ANIMATION_COLOR", ContextCompat.getColor(context, R.color.colorSurfaceLowContrastVariant)), bundle.getInt("END_ANIMATION_COLOR", ContextCompat.getColor(context, R.color.colorSurface)), new NoOpAnimationCallback());
                return listener;
            }
        }

        listener = null;
        return listener;
    }

    /**
     * Does nothing when the fragment has no activity. The commit is asynchronous, so the fragment
     * is still attached right after this returns.
     */
    public final void removeSelf() {
        FragmentActivity activity = this.getActivity();

        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

            if (supportFragmentManager != null) {
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }
    }

    public abstract BaseView createViewModel();

    public abstract PresenterBase getLifecycleDelegate();

    /**
     * Returns null before onCreateView and after onDestroyView; the cast to B is unchecked.
     */
    protected final B getBinding() {
        return (B) binding;
    }

    /**
     * Behaves like getBinding, with the same null window and the same unchecked cast.
     */
    protected final B getBinder() {
        return (B) binding;
    }

    /**
     * Returns animateEnter, which starts as false, so the reveal is off unless a subclass
     * overrides this.
     */
    public boolean shouldAnimate() {
        return this.animateEnter;
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);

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

        if (this.shouldAnimate()) {
            // The listener is kept so onDestroyView can detach it from the same root view later.
            this.layoutChangeListener = createLayoutChangeListener(binding.getRoot());
        }

        this.binding = binding;
        return (binding != null) ? binding.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.destroy();
        }

    }

    @Override
    public void onDestroyView() {
        // Only an animating fragment registered a listener, so only then is there one to remove.
        // Clearing it stops it from being applied to a later view.
        if (this.shouldAnimate()) {
            ViewBinding binding = this.binding;

            if (binding != null) {
                View root = binding.getRoot();

                if (root != null) {
                    View view = root;
                    CircularRevealHelper.INSTANCE.removeRevealListener(view, this.layoutChangeListener);
                    this.layoutChangeListener = null;
                }
            }
        }

        super.onDestroyView();
        // Cleared after the super call so the old view hierarchy is no longer referenced.
        this.binding = null;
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

    public ABaseFragment() {
        super();

        // Uses the transparent dialog style. If the fragment has no activity on first access, null
        // is returned, and the lazy holder keeps that null for every later access.
        final class FragmentLoadingDialogFactory extends Lambda<AlertDialog> implements Function0<AlertDialog> {
            @Override
            public final AlertDialog invoke() {
                AlertDialog dialog;
                FragmentActivity fragmentActivity = ABaseFragment.this.getActivity();

                if (fragmentActivity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity, R.style.Theme_Score_Transparent_AlertDialogStyle);
                    builder.setCancelable(false);
                    builder.setView(R.layout.custom_loading);
                    dialog = builder.create();
                } else {
                    dialog = null;
                }

                return dialog;
            }

            FragmentLoadingDialogFactory() {
                super(0);
            }
        }

        this.loadingDialog = LazyKt.lazy(new FragmentLoadingDialogFactory());

        final class ErrorDialogFactory extends Lambda<AlertDialog> implements Function0<AlertDialog> {
            /**
             * Pressing OK does nothing beyond the dialog's own dismissal.
             */
            private static final void onOkClicked(DialogInterface d, int which) {
            }

            @Override
            public final AlertDialog invoke() {
                AlertDialog dialog;
                FragmentActivity fragmentActivity = ABaseFragment.this.getActivity();

                if (fragmentActivity != null) {
                    // This dialog has only a title and an OK button and cannot be cancelled by
                    // back or outside touch. As with the loading dialog, a missing activity on
                    // first access leaves the cached value null.
                    dialog = new AlertDialog.Builder(fragmentActivity)
                            .setCancelable(false)
                            .setTitle(R.string.error)
                            .setPositiveButton(android.R.string.ok, (d, which) -> onOkClicked(d, which))
                            .create();
                } else {
                    dialog = null;
                }

                return dialog;
            }

            ErrorDialogFactory() {
                super(0);
            }
        }

        this.errorDialog = LazyKt.lazy(new ErrorDialogFactory());
    }

    private ViewBinding binding;

    /**
     * Read by shouldAnimate and never set in this class, so it stays at its default of false.
     */
    private boolean animateEnter;

    /**
     * Holds the listener built in onCreateView so onDestroyView can detach it from the same root.
     */
    private View.OnLayoutChangeListener layoutChangeListener;

    private final Lazy loadingDialog;

    private final Lazy errorDialog;
}
