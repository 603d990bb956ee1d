/*
 * Shared base for binding-backed activities. onCreate chooses the screen orientation from a string
 * resource, runs injection, inflates and installs the subclass binding, sets the toolbar, and
 * hands the subclass view to its presenter. Each later lifecycle callback is forwarded to that
 * presenter when getLifecycleDelegate returns one. When the launching intent carries both
 * reveal-coordinate extras, the content view starts hidden and grows out in a circular reveal
 * after its first layout, through RevealLayoutListener. It shrinks back before finishing, through
 * RevealAnimatorListener. Without both extras, finishing takes the normal superclass path.
 */
package net.weltanex.belotescore.base;

import android.animation.Animator;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.helpers.ComponentHolder;
import app.helpers.DensityUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.ScoreApp;
import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.BaseView;
import net.weltanex.belotescore.base.PresenterBase;

public abstract class ABaseActivity<B extends ViewBinding, V extends BaseView> extends AppCompatActivity {

    /**
     * Holds a non-cancelable dialog using the custom_loading layout; the factory set in the
     * constructor builds it only on first access.
     */
    private final Lazy loadingDialog$delegate;

    // Center of the circular reveal animation
    private int revealX;
    private int revealY;


    /**
     * Lets the listener classes reach the superclass finish directly; calling
     * supportFinishAfterTransition instead would start the shrinking reveal again and never
     * finish.
     */
    public static final void superFinishAfterTransition(ABaseActivity activity) {
        activity.superSupportFinishAfterTransition();
    }

    /**
     * Calls the superclass implementation directly, bypassing the override in this class.
     */
    private void superSupportFinishAfterTransition() {
        super.supportFinishAfterTransition();
    }

    /**
     * Coordinates are read whenever both extras exist, including on a restored instance, so the
     * exit reveal still shrinks toward the launch point after recreation.
     */
    private final void setupEnterAnimation(Bundle savedInstanceState) {
        final View view = findViewById(android.R.id.content);

        if (hasRevealExtras()) {
            this.revealX = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0);
            this.revealY = getIntent().getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0);
        }

        // A recreated activity, with non-null saved state, shows its content at once instead of
        // replaying the enter reveal.
        if (savedInstanceState == null && hasRevealExtras()) {
            view.setVisibility(View.INVISIBLE);

            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                // The reveal needs a measured view, so it waits for the first global layout; the
                // listener unregisters itself after that single call.
                viewTreeObserver.addOnGlobalLayoutListener(new RevealLayoutListener(view, this));
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both extras are required; an intent carrying only one of them is treated as having no reveal
     * at all.
     */
    private final boolean hasRevealExtras() {
        return getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_X") && getIntent().hasExtra("EXTRA_CIRCULAR_REVEAL_Y");
    }

    /**
     * The circle runs from 1.1 times the longer side down to 0 over 384 ms; for a 1080 by 1920
     * view that radius is 2112 px. RevealAnimatorListener then hides the view and performs the
     * real finish.
     */
    private final void finishWithCircularReveal() {
        if (hasRevealExtras()) {
            final View view = findViewById(android.R.id.content);

            float radius = 1.1f * Math.max(view.getWidth(), view.getHeight());
            Animator animator = ViewAnimationUtils.createCircularReveal(view, this.revealX, this.revealY, radius, 0);

            animator.setDuration((long) 384);
            animator.addListener(new RevealAnimatorListener(view, this));

            animator.start();
        } else {
            super.supportFinishAfterTransition();
        }
    }

    /**
     * Returns null before onCreate has run, and also when inflateBinding returned null.
     */
    protected final ViewBinding getBinding() {
        return binding;
    }

    public final int getRevealX() {
        return this.revealX;
    }

    public final int getRevealY() {
        return this.revealY;
    }

    /**
     * Throws an uninitialized-property exception while scoreApp is still null, so this getter must
     * not be read before the field is assigned.
     */
    public final ScoreApp getScoreApp() {
        ScoreApp scoreApp = this.scoreApp;

        if (scoreApp != null) {
            return scoreApp;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scoreApp");
            return null;
        }
    }

    /**
     * Grows the circle from 0 to 1.1 times the longer side over 384 ms with an accelerating curve.
     * The view is made visible just before the start because setupEnterAnimation hid it.
     */
    protected final void startCircularReveal(int x, int y) {
        if (hasRevealExtras()) {
            final View view = findViewById(android.R.id.content);

            float radius = 1.1f * Math.max(view.getWidth(), view.getHeight());
            Animator animator = ViewAnimationUtils.createCircularReveal(view, x, y, 0, radius);
            animator.setDuration((long) 384);
            animator.setInterpolator(new AccelerateInterpolator());
            view.setVisibility(View.VISIBLE);
            animator.start();
        } else {
            this.supportFinishAfterTransition();
        }
    }

    private ViewBinding binding;

    /**
     * Public so it can be assigned from outside the class; read through getScoreApp.
     */
    public ScoreApp scoreApp;

    /**
     * May return null; every lifecycle forward checks for null, so screens without a presenter
     * work unchanged.
     */
    public abstract PresenterBase getLifecycleDelegate();

    /**
     * Returning null means no support action bar is installed.
     */
    protected abstract Toolbar getToolbar();

    public abstract BaseView createViewModel();

    /**
     * Returning null skips setContentView, and getBinding then stays null.
     */
    public abstract ViewBinding inflateBinding(LayoutInflater layoutInflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Example: "ALWAYS_PORTRAIT" locks portrait, "ORIENTATION_USER_TABLET" lets tablets rotate
        // freely but locks phones to portrait, and any other value leaves rotation to the user.
        String mode = getResources().getString(R.string.orientation_mode);
        int orientation;
        switch (mode) {
            case "ALWAYS_PORTRAIT":
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case "ORIENTATION_USER_TABLET":
                if (DensityUtils.isTablet(getResources())) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_USER;
                } else {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
                break;
            default:
                orientation = ActivityInfo.SCREEN_ORIENTATION_USER;
        }
        setRequestedOrientation(orientation);

        // Injection runs before inflation and presenter creation, so both can use injected fields.
        ComponentHolder.injector.inject(this);

        LayoutInflater inflater = getLayoutInflater();
        ViewBinding binding = inflateBinding(inflater);

        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            binding = null;
        }
        this.binding = binding;

        if (this.getToolbar() != null) {
            setSupportActionBar(this.getToolbar());
        }

        // The presenter receives its view from createViewModel only here, once per onCreate.
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.create(createViewModel());
        }

        // Runs last so that android.R.id.content already holds the inflated layout when it is
        // hidden and measured.
        setupEnterAnimation(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy, while every other forward runs after
        // the super call.
        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation uses the reveal finish instead of the default parent navigation and
            // reports the item as handled.
            finishWithCircularReveal();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.deactivate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        PresenterBase presenter = getLifecycleDelegate();

        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void supportFinishAfterTransition() {
        finishWithCircularReveal();
    }

    public ABaseActivity() {
        super();

        final class LoadingDialogFactory extends Lambda<AlertDialog> implements Function0<AlertDialog> {
            @Override
            public final AlertDialog invoke() {
                return new AlertDialog.Builder(ABaseActivity.this)
                        .setCancelable(false)
                        .setView(R.layout.custom_loading)
                        .create();
            }

            LoadingDialogFactory() {
                super(0);
            }
        }

        // Lazy creation defers building the dialog until it is first needed, after the activity
        // exists.
        this.loadingDialog$delegate = LazyKt.lazy(new LoadingDialogFactory());
        // These values are replaced from the intent extras whenever the intent carries both
        // extras.
        this.revealX = 666;
        this.revealY = 999;
    }
}
