/*
 * LiveData that hands each set value to whichever registered observer runs first. setValue raises
 * a pending flag before dispatching. Every observer is wrapped so that it forwards a value only if
 * it can atomically clear that flag. Redelivery of an old value, such as after a lifecycle
 * restart, finds the flag clear and is dropped.
 */
package ads.billing;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

// Each value set through m() reaches the observer at most once.
public final class OneShotLiveData extends MutableLiveData {

    private final AtomicBoolean pendingUpdate = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasActiveObservers()) {
            Timber.Forest.w("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new OneShotObserver(value -> {
            if (pendingUpdate.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void setValue(Object value) {
        pendingUpdate.set(true);
        super.setValue(value);
    }
}
