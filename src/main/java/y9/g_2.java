/*
 * Public entry points, each of which passes its arguments straight to one helper in the same
 * package and returns the result. For example, e reaches j_2, which calls f on the collector
 * before collecting the flow into it. h and a both take a block but hand it to different methods
 * of h_2.
 */
package y9;

public abstract class g_2 {
    public static final e_2 a(kotlin.jvm.functions.Function2 block) {
        return h_2.a(block);
    }

    public static final e_2 b(e_2 flow) {
        return k_2.a(flow);
    }

    public static final e_2 c(e_2 flow, kotlin.jvm.functions.Function2 function) {
        return m_2.a(flow, function);
    }

    public static final Object d(f_2 collector, x9.t_2 source, kotlin.coroutines.Continuation continuation) {
        return i_2.b(collector, source, continuation);
    }

    public static final Object e(f_2 collector, e_2 flow, kotlin.coroutines.Continuation continuation) {
        return j_2.a(collector, flow, continuation);
    }

    public static final void f(f_2 collector) {
        l_2.a(collector);
    }

    public static final Object g(e_2 flow, kotlin.coroutines.Continuation continuation) {
        return n_2.a(flow, continuation);
    }

    public static final e_2 h(kotlin.jvm.functions.Function2 block) {
        return h_2.b(block);
    }
}
