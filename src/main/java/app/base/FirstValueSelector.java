/*
 * Shared flatMap result selector that returns its first argument unchanged and requires the second
 * to be a non-null Unit.
 */
package app.base;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Liefert einfach den ersten Parameter ohne Veraenderungen zurueck.
 */
final class FirstValueSelector implements BiFunction {

    public static final FirstValueSelector INSTANCE = new FirstValueSelector();

    @Override
    public Object apply(Object v1, Object v2) {
        // A second argument that is not a Unit throws ClassCastException, and a null one fails the
        // check in selectFirst.
        return selectFirst(v1, (Unit) v2);
    }

    public final Object selectFirst(Object r, Unit unitValue) {
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(unitValue, "<anonymous parameter 1>");
        return r;
    }

}
