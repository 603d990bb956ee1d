/*
 * Lock contract whose lock call takes a coroutine continuation, plus a helper that applies the
 * default owner for unlock.
 */
package app.mutex;

import kotlin.coroutines.Continuation;

public interface Mutex {
   boolean isLocked();

   Object lock(Object owner, Continuation continuation);

   void unlock(Object owner);

   abstract class DefaultImpls {
      public static void unlock$default(Mutex mutex, Object owner, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
         } else {
            // Bit 0 of mask marks owner as omitted, so null is passed instead.
            if ((mask & 1) != 0) {
               owner = null;
            }

            mutex.unlock(owner);
         }
      }
   }
}
