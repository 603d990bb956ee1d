/*
 * Base RxJava SingleObserver that turns a Single's outcome into feedback on an optional
 * MessageView and hands successful values to a subclass through onResult. On error it shows the
 * fixed error message unless that is suppressed, then records the throwable with CrashReporter and
 * passes it to logError. On success it hides the loading state, with the optional success message,
 * unless that is suppressed, then calls onResult. The Disposable given to onSubscribe is not kept.
 * A null view skips all UI feedback, but errors are still recorded and results still delivered.
 */
package app.scoring;

import app.reporting.CrashReporter;
import app.view.MessageView;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractResultObserver<T> implements SingleObserver<T> {

    private final MessageView view;
    private final String errorMessage;
    private final String successMessage;
    private final boolean suppressSuccess;
    private final boolean suppressError;

    /**
     * errorMessage must be non-null; view and successMessage may be null, and a null view turns
     * off both kinds of UI feedback.
     */
    public AbstractResultObserver(MessageView view, String errorMessage, String successMessage, boolean suppressSuccess, boolean suppressError) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.view = view;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
        this.suppressSuccess = suppressSuccess;
        this.suppressError = suppressError;
    }

    /**
     * Short form with no success message and neither kind of feedback suppressed.
     */
    public AbstractResultObserver(MessageView view, String errorMessage) {
        this(view, errorMessage, null, false, false);
    }

    // default-arguments constructor: set bits of mask select the default values
    public AbstractResultObserver(MessageView view, String errorMessage, String successMessage, boolean suppressSuccess, boolean suppressError, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets view, bit 4 successMessage, bit 8 suppressSuccess and 0x10 suppressError;
        // errorMessage is passed through whatever the mask. For example, mask 0x1C keeps only view
        // and errorMessage.
        this(
            (mask & 1) != 0 ? null : view,
            errorMessage,
            (mask & 4) != 0 ? null : successMessage,
            (mask & 8) != 0 ? false : suppressSuccess,
            (mask & 0x10) != 0 ? false : suppressError
        );
    }

    /**
     * Overridable hook called at the end of onError; by default it logs the throwable through
     * Timber.
     */
    public void logError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "e");
        Timber.Forest.e(throwable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "e");
        if (!this.suppressError) {
            MessageView view = this.view;
            if (view != null) {
                MessageView.Companion.showError(view, this.errorMessage, null, null, null, 14, null);
            }
        }
        // Recording and logging run even when the error message is suppressed or there is no view.
        CrashReporter.recordException(throwable);
        logError(throwable);
    }

    @Override
    public void onSuccess(T result) {
        // A null result fails this check before any UI change or onResult call.
        Intrinsics.checkNotNullParameter(result, "t");
        if (!this.suppressSuccess) {
            MessageView view = this.view;
            if (view != null) {
                view.hideLoading(this.successMessage);
            }
        }
        // Runs after the loading state is hidden and regardless of suppressSuccess or a missing
        // view.
        onResult(result);
    }

    public abstract Unit onResult(T result);
}
