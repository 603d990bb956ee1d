/*
 * Abstract RecyclerView adapter over a replaceable, untyped list. setItems swaps the whole list
 * and forces a full refresh. getItemCount reports the list's size, and each bind casts the holder
 * to BaseItemViewHolder and hands it the item at that position.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.gameviews.BaseItemViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    /**
     * Null until setItems is first called; the adapter reports zero rows until then.
     */
    private List items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((BaseItemViewHolder)holder, position);
    }

    public List getItems() {
        return this.items;
    }

    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Out-of-range positions or null entries leave the holder unbound, because getOrNull returns
     * null for them.
     */
    public void bindHolder(BaseItemViewHolder holder, int position) {
        List items = this.getItems();
        if (items != null) {
            Object item = CollectionsKt.getOrNull(items, position);
            if (item != null) {
                holder.bindItem(item);
            }
        }

    }

    @Override
    public int getItemCount() {
        List items = this.getItems();
        return items != null ? items.size() : 0;
    }


}
