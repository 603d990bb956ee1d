/*
 * a wraps a block in a new b_2 with fixed extra arguments, while b wraps it in a new p_2.
 */
package y9;

abstract class h_2 {
    public static final e_2 a(kotlin.jvm.functions.Function2 block) {
        return new b_2(block, null, 0, null, 14, null);
    }

    public static final e_2 b(kotlin.jvm.functions.Function2 block) {
        return new p_2(block);
    }
}
