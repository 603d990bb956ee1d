/*
 * Supplies the count callback used when a group is built without one. It is a shared singleton
 * that takes each new selected count and ignores it.
 */
package selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Обработчик смены количества по умолчанию, ничего не делает.
 */
final class DefaultCountListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final DefaultCountListener INSTANCE = new DefaultCountListener();

    DefaultCountListener() {
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing a null count here would throw.
        onCountChanged(num.intValue());
        return Unit.INSTANCE;
    }

    public final void onCountChanged(int it) { }
}
