package y9;

import y8.i0_2;

abstract class c_2 extends z9.e_2 {
    private final k9.p_2 d;

    public c_2(k9.p_2 block, c9.g_2 context, int capacity, x9.a_2 onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.d = block;
    }

    @Override
    protected Object c(x9.s_2 scope, c9.d_2 continuation) {
        // A result equal to d9.b_2.e() is passed up unchanged; any other result becomes i0_2.a.
        Object result = d.invoke(scope, continuation);
        if (result == d9.b_2.e()) {
            return result;
        }
        return i0_2.a;
    }

    @Override
    public String toString() {
        return "block[" + d + "] -> " + super.toString();
    }
}
