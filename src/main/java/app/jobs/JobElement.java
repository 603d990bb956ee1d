/*
 * Base for coroutine context elements that all register under the single shared KEY, so a context
 * keeps at most one element under that key.
 */
package app.jobs;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JobElement extends AbstractCoroutineContextElement {
   public static final Key KEY = new Key(null);

   protected JobElement() {
      super(KEY);
   }

   public static final class Key implements kotlin.coroutines.CoroutineContext.Key {
      private Key() {
      }

      public Key(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
