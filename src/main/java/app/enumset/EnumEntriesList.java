/*
 * Read-only list over an enum's values array, as used for enum entries. Membership and position
 * lookups use the element's ordinal instead of scanning, so an entry is found only if the array
 * holds that same constant at its ordinal.
 */
package app.enumset;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
   private final Enum[] entries;

   public EnumEntriesList(Enum[] entries) {
      super();
      Intrinsics.checkNotNullParameter(entries, "entries");
      this.entries = entries;
   }

   @Override
   public int getSize() {
      return this.entries.length;
   }

   public boolean contains(Enum element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // getOrNull yields null for an ordinal past the array's end, so a constant from a shorter or
      // different array is never matched.
      return ArraysKt.getOrNull(this.entries, element.ordinal()) == element;
   }

   @Override
   public final boolean contains(Object element) {
      return !(element instanceof Enum) ? false : this.contains((Enum)element);
   }

   @Override
   public Enum get(int index) {
      AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
      return this.entries[index];
   }

   public int indexOf(Enum element) {
      Intrinsics.checkNotNullParameter(element, "element");
      int ordinal = element.ordinal();
      return ArraysKt.getOrNull(this.entries, ordinal) == element ? ordinal : -1;
   }

   public int lastIndexOf(Enum element) {
      Intrinsics.checkNotNullParameter(element, "element");
      // Each constant occupies at most one slot, so the last index equals the first.
      return this.indexOf(element);
   }

   @Override
   public final int indexOf(Object element) {
      return !(element instanceof Enum) ? -1 : this.indexOf((Enum)element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      return !(element instanceof Enum) ? -1 : this.lastIndexOf((Enum)element);
   }
}
