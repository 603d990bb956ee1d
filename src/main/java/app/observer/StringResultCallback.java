package app.observer;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Observer of a delayed use case's single result; errors are logged, subclasses handle the value
 * and may handle the error too.
 */
public abstract class StringResultCallback extends DisposableSingleObserver<Object> {
    @Override
    public void onError(Throwable e) {
        timber.log.Timber.Forest.e(e);
    }
}
