/*
 * Base DiffUtil callback that holds an old and a new list and matches items by identity: two
 * positions refer to the same item when the Identifiable ids found there are equal. Subclasses
 * reach both lists through the protected getters and must supply areContentsTheSame themselves.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import identity.Identifiable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Diff callback over two lists of Identifiable items. getNewListSize reports the new list's size and getOldListSize the old
 * list's.
 */
public abstract class ItemListDiffCallback extends DiffUtil.Callback {
    private final List oldList;
    private final List newList;

    protected final List getNewList() {
        return this.newList;
    }

    protected final List getOldList() {
        return this.oldList;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // An out-of-range position yields null through getOrNull, so its id counts as null; two
        // items with null ids, or a missing item against a null-id item, are treated as the same
        // item.
        Identifiable oldItem = (Identifiable) CollectionsKt.getOrNull(this.oldList, oldItemPosition);
        Object oldId = oldItem != null ? oldItem.getId() : null;
        Identifiable newItem = (Identifiable) CollectionsKt.getOrNull(this.newList, newItemPosition);
        return Intrinsics.areEqual(oldId, newItem != null ? newItem.getId() : null);
    }

    public ItemListDiffCallback(List oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
