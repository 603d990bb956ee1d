package y9;

import y8.i0_2;

final class p_2 extends a_2 {
    private final k9.p_2 a;

    public p_2(k9.p_2 block) {
        this.a = block;
    }

    @Override
    public Object a(f_2 collector, c9.d_2 continuation) {
        // A result equal to d9.b_2.e() passes through; anything else returns i0_2.a.
        Object result = a.invoke(collector, continuation);
        if (result == d9.b_2.e()) {
            return result;
        }
        return i0_2.a;
    }
}
