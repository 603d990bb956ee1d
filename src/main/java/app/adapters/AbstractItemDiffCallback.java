package app.adapters;

import java.util.List;

import l9.Intrinsics;

/**
 * Adds no behaviour of its own to ItemListDiffCallback.
 */
public abstract class AbstractItemDiffCallback extends ItemListDiffCallback {
    public AbstractItemDiffCallback(List oldList, List newList) {
        Intrinsics.h(oldList, "oldList");
        Intrinsics.h(newList, "newList");
        super(oldList, newList);
    }
}
