package app.view;

import kotlin.jvm.functions.Function0;

/**
 * Where a screen shows the state of a request: loading, the message when it ends, or an error.
 */
public interface MessageView {
    Companion Companion = new Companion();

    void showLoading(String message);

    void hideLoading(String message);

    void showError(String message, Integer code, Function0 retry, Function0 onCancel);

    /**
     * Calls with default arguments: each set bit of mask leaves that argument null.
     */
    final class Companion {
        public void showLoading(MessageView view, String message, int mask, Object marker) {
            view.showLoading((mask & 1) != 0 ? null : message);
        }

        public void hideLoading(MessageView view, String message, int mask, Object marker) {
            view.hideLoading((mask & 1) != 0 ? null : message);
        }

        public void showError(MessageView view, String message, Integer code, Function0 retry, Function0 onCancel, int mask, Object marker) {
            view.showError(message, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : retry, (mask & 8) != 0 ? null : onCancel);
        }
    }
}
