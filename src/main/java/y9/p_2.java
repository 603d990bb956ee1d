package y9;

import kotlin.Unit;

final class p_2 extends a_2 {
    private final kotlin.jvm.functions.Function2 a;

    public p_2(kotlin.jvm.functions.Function2 block) {
        this.a = block;
    }

    @Override
    public Object a(f_2 collector, kotlin.coroutines.Continuation continuation) {
        // A result equal to d9.b_2.e() passes through; anything else returns Unit.INSTANCE.
        Object result = a.invoke(collector, continuation);
        if (result == d9.b_2.e()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
