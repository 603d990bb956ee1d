/*
 * Result callback that only logs the room id when the room notification succeeds; its
 * package-private constructor limits creation to this package.
 */
package app.evvivia;

import app.callback.ResultCallback;

public final class NotifyRoomCallback extends ResultCallback<String> {

    NotifyRoomCallback() {
    }

    @Override
    public void onSuccess(String t) {
        timber.log.Timber.Forest.d("Notify Room [" + t + "] observer success");
    }
}
