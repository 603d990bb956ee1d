/*
 * Base list node for job handlers that must be given a JobSupport through setNode before use. Both
 * unlink and toString go through getNode, which raises an uninitialized-property error naming
 * "job" while the field is null. Every instance reports itself active and has no child list.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public abstract class JobBase extends LinkedListNode implements Incomplete, Unlinkable {
   public JobSupport node;

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public ChildList getChildList() {
      return null;
   }

   @Override
   public void unlink() {
      this.getNode().remove(this);
   }

   @Override
   public String toString() {
      return DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this) + "[job@" + DebugStrings.getHexAddress(this.getNode()) + ']';
   }

   public final JobSupport getNode() {
      JobSupport node = this.node;
      if (node == null) {
         Intrinsics.throwUninitializedPropertyAccessException("job");
      }

      return node;
   }

   public final void setNode(JobSupport node) {
      this.node = node;
   }
}
