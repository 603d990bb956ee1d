package app.callback;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer of a use case's single result; subclasses handle the value and may handle the error.
 */
public abstract class ResultCallback<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        timber.log.Timber.Forest.e(e);
    }
}
