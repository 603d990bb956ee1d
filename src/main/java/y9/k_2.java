package y9;

abstract class k_2 {
    private static final kotlin.jvm.functions.Function1 a_5 = value -> value;
    private static final kotlin.jvm.functions.Function2 b_4 = (first, second) -> kotlin.jvm.internal.Intrinsics.areEqual(first, second);

    public static final e_2 a(e_2 flow) {
        // A flow that is already a q_2 is returned as is. Any other flow gets the identity
        // selector and kotlin.jvm.internal.Intrinsics.areEqual as equivalence.
        return !(flow instanceof q_2) ? b(flow, a_5, b_4) : flow;
    }

    // Reuses the flow when it already applies the same selector and equivalence.
    private static final e_2 b(e_2 flow, kotlin.jvm.functions.Function1 selector, kotlin.jvm.functions.Function2 equivalence) {
        if (flow instanceof d_2) {
            d_2 distinct = (d_2) flow;
            // This compares by reference, so only the shared a_5 and b_4 instances match.
            if (distinct.b == selector && distinct.c == equivalence) {
                return flow;
            }
        }
        flow = new d_2(flow, selector, equivalence);
        return flow;
    }
}
