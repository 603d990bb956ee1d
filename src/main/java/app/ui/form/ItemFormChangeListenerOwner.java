/*
 * Lets an owner expose a list of item-form change listeners, with a static helper that appends a
 * listener to it.
 */
package app.ui.form;

import app.ui.inject.IndexedViewListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface ItemFormChangeListenerOwner {
    void addItemFormChangeListener(final IndexedViewListener itemFormChangeListener);
    List getItemFormChangeListeners();

    abstract class ItemFormChangeListeners {
        public static void addItemFormChangeListener(ItemFormChangeListenerOwner owner, IndexedViewListener itemFormChangeListener) {
            Intrinsics.checkNotNullParameter(itemFormChangeListener, "itemFormChangeListener");
            List itemFormChangeListeners = owner.getItemFormChangeListeners();
            // If the owner returns a null list, the listener is dropped silently and nothing is
            // thrown.
            if (itemFormChangeListeners != null) {
                itemFormChangeListeners.add(itemFormChangeListener);
            }
        }
    }
}
