/*
 * First calls g_2.f, which does nothing, then collects the flow into the collector. The d9.b_2.e()
 * marker is passed through; any other result becomes Unit.INSTANCE.
 */
package y9;

import kotlin.Unit;

abstract class j_2 {
    public static final Object a(f_2 collector, e_2 flow, kotlin.coroutines.Continuation continuation) {
        g_2.f(collector);
        Object result = flow.collect(collector, continuation);
        if (result == d9.b_2.e()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
