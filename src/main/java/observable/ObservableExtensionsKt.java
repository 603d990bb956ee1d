package observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Hands a value to a callback for as long as its owner is not destroyed.
 */
public final class ObservableExtensionsKt {
    private ObservableExtensionsKt() {
    }

    public static final <T> void observe(LifecycleOwner owner, T value, Function1<? super T, ?> onValue) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            onValue.invoke(value);
        }
    }
}
