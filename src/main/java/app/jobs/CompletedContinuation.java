/*
 * Immutable value that records a continuation's result along with an optional cancel handler,
 * onCancellation function, idempotentResume object and cancellation cause. Instances compare and
 * hash over all five fields. copy$default rebuilds an instance, keeping the existing value of each
 * field whose mask bit is set. invokeHandlers passes a cancellation cause to whichever handlers
 * are present.
 */
package app.jobs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class CompletedContinuation {
   public final Object result;
   public final CancelHandler cancelHandler;
   public final Function1 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   // Uses null for every argument flagged in mask, except the result
   public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is never tested, so the result always passes through; for example mask 6 nulls
      // cancelHandler and onCancellation while idempotentResume and cancelCause keep their
      // arguments.
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
   }

   public final CompletedContinuation copy(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
      return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   /**
    * Here a set bit means the opposite of the constructor: keep the existing field instead of the
    * argument. For example mask 30 keeps every field except result, giving a copy that differs
    * only in its result; mask 0 uses all five arguments. The last parameter is never read.
    */
   public static CompletedContinuation copy$default(CompletedContinuation continuation, Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object unused) {
      if ((mask & 1) != 0) {
         result = continuation.result;
      }

      if ((mask & 2) != 0) {
         cancelHandler = continuation.cancelHandler;
      }

      if ((mask & 4) != 0) {
         onCancellation = continuation.onCancellation;
      }

      if ((mask & 8) != 0) {
         idempotentResume = continuation.idempotentResume;
      }

      if ((mask & 16) != 0) {
         cancelCause = continuation.cancelCause;
      }

      return continuation.copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
   }

   @Override
   public String toString() {
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
   }

   @Override
   public int hashCode() {
      // Folds the five fields with multiplier 31, counting null as 0, so two instances that are
      // equal under equals produce the same hash.
      int result = this.result == null ? 0 : this.result.hashCode();
      result = result * 31 + (this.cancelHandler == null ? 0 : this.cancelHandler.hashCode());
      result = result * 31 + (this.onCancellation == null ? 0 : this.onCancellation.hashCode());
      result = result * 31 + (this.idempotentResume == null ? 0 : this.idempotentResume.hashCode());
      result = result * 31 + (this.cancelCause == null ? 0 : this.cancelCause.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CompletedContinuation)) {
         return false;
      } else {
         CompletedContinuation continuation = (CompletedContinuation)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
         // missing handlers compare equal.
         if (!Intrinsics.areEqual(this.result, continuation.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancelHandler, continuation.cancelHandler)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onCancellation, continuation.onCancellation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.idempotentResume, continuation.idempotentResume)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cancelCause, continuation.cancelCause);
         }
      }
   }

   public final boolean hasCancelCause() {
      return this.cancelCause != null;
   }

   /**
    * The cancel handler runs before onCancellation. When both are null nothing is called and
    * handlerInvoker is never dereferenced.
    */
   public final void invokeHandlers(HandlerInvoker handlerInvoker, Throwable cause) {
      if (this.cancelHandler != null) {
         handlerInvoker.invokeCancelHandler(this.cancelHandler, cause);
      }

      if (this.onCancellation != null) {
         handlerInvoker.invokeOnCancellation(this.onCancellation, cause);
      }

   }
}
