/*
 * Turns a screen's request states into visible feedback on one activity. showLoading opens a
 * progress dialog only when the helper was built with showProgress; hideLoading and showError both
 * close it first and then show a snackbar. progressDialog is the only mutable state and holds at
 * most one open dialog.
 */
package ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.view.MessageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shows a screen's request state on its activity: a progress dialog while loading when asked
 * for, messages and errors in a snackbar. A null activity shows nothing.
 */
public final class AdHelper implements MessageView {
    /**
     * May be null; the dialog and the snackbar paths each check it before use.
     */
    private final Activity activity;
    private final boolean showProgress;
    private final boolean cancelable;
    private ProgressDialog progressDialog;

    public AdHelper(Activity activity, boolean showProgress, boolean cancelable) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.cancelable = cancelable;
    }

    public AdHelper(Activity activity, boolean showProgress) {
        this(activity, showProgress, false);
    }

    // default-arguments constructor: bit 4 of mask leaves cancelable false
    public AdHelper(Activity activity, boolean showProgress, boolean cancelable, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 gives 5 & 4 = 4, so cancelable is false whatever was passed; mask 1
        // gives 0, so the passed value is kept.
        this(activity, showProgress, (mask & 4) != 0 ? false : cancelable);
    }

    @Override
    public void showLoading(String message) {
        // Closes any dialog still open from an earlier call, so repeated loading calls never stack
        // dialogs.
        dismissProgress();
        if (showProgress && activity != null && !activity.isFinishing()) {
            progressDialog = ProgressDialog.show(activity, null, message, true, cancelable);
        }
    }

    @Override
    public void hideLoading(String message) {
        dismissProgress();
        // A null message only closes the dialog and shows no snackbar.
        if (message != null) {
            show(message, Snackbar.LENGTH_SHORT);
        }
    }

    @Override
    public void showError(String message, Integer code, Function0 retry, Function0 onCancel) {
        dismissProgress();
        show(message, Snackbar.LENGTH_LONG);
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden, so the next check starts from null.
        progressDialog = null;
    }

    private void show(String message, int duration) {
        // Snackbars attach to the activity's root content view; with no view or no message nothing
        // is shown.
        View content = activity != null ? activity.findViewById(android.R.id.content) : null;
        if (content != null && message != null) {
            Snackbar.make(content, message, duration).show();
        }
    }
}
