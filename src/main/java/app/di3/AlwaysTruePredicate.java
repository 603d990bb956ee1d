/*
 * A one-argument Kotlin function that answers true for any non-null PurchaseDetails and throws on
 * null; invoke casts its argument, so any other type fails with ClassCastException.
 */
package app.di3;

import app.billing.model.PurchaseDetails;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysTruePredicate extends Lambda implements Function1 {

    public static final AlwaysTruePredicate instance = new AlwaysTruePredicate();

    AlwaysTruePredicate() {
        super(1);
    }

    public final Boolean matches(PurchaseDetails it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }

    @Override
    public Object invoke(Object o) {
        return matches((PurchaseDetails) o);
    }
}
