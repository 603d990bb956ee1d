/*
 * Abstract base for diff callbacks that only forwards the old and new item lists to
 * ItemListDiffCallback, leaving content comparison to subclasses.
 */
package app.adapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractItemDiffCallback extends ItemListDiffCallback {
    public AbstractItemDiffCallback(List oldList, List newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
    }
}
