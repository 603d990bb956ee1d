/*
 * Static pass-throughs that put helpers from CoroutineIntrinsics and CoroutineBase behind one
 * class. Each method forwards its arguments unchanged and returns whatever the callee returns. The
 * class keeps no state of its own, so its methods can be called in any order.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class CoroutineSupport extends CoroutineBase {

       public static Continuation createSuspendBlock(Function2 function2, Object obj, Continuation continuation)
       {
            return CoroutineIntrinsics.createSuspendBlock(function2, obj, continuation);
       }
       
       
       public static Continuation wrapContinuation(Continuation continuation)
       {
            return CoroutineIntrinsics.wrapContinuation(continuation);
       }
       
       public static Object invokeSuspendBlock(Function3 function3, Object receiver, Object prevValue, Continuation resumeWith)
       {
            return CoroutineIntrinsics.invokeSuspendBlock(function3, receiver, prevValue, resumeWith);
       }
       
       
       public static Object getSuspendedMarker()
       {
            return CoroutineBase.getSuspendedMarker();
       }
    
}
