package app.enumset;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns a representation of an immutable list of all enum entries, in the order of their declaration.
 *
 * The list is serializable.
 */
public abstract class EnumEntriesKt {
   public static final EnumEntries enumEntries(Enum[] entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      // The array is kept as passed, not copied, so callers must not modify it afterwards.
      return (EnumEntries)(new EnumEntriesList(entries));
   }
}
