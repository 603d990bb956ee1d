/*
 * Wraps a two-argument block and runs it, with the scope and continuation, as the parent's c step.
 * The context, capacity and overflow setting go unchanged to the parent constructor, and toString
 * puts the block in front of the parent's text.
 */
package y9;

import kotlin.Unit;

abstract class c_2 extends z9.e_2 {
    private final kotlin.jvm.functions.Function2 d;

    public c_2(kotlin.jvm.functions.Function2 block, kotlin.coroutines.CoroutineContext context, int capacity, x9.a_2 onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.d = block;
    }

    @Override
    protected Object c(x9.s_2 scope, kotlin.coroutines.Continuation continuation) {
        // A result equal to d9.b_2.e() is passed up unchanged; any other result becomes Unit.INSTANCE.
        Object result = d.invoke(scope, continuation);
        if (result == d9.b_2.e()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "block[" + d + "] -> " + super.toString();
    }
}
