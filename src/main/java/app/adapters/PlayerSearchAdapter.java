/*
 * Backs a filterable drop-down of player suggestions, where each row is a PlayerSearchView showing
 * a PlayerListItem's player name and retrieve-type icon. The item list is swapped in by setItems,
 * and the Filter does no matching of its own: for any non-null typed text it hands back the
 * current list, and publishResults copies its PlayerListItem entries into a fresh list and
 * notifies the view. Choosing a suggestion puts its player name into the text field through
 * convertResultToString.
 */
package app.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.ui.custom.PlayerSearchView;
import items.PlayerListItem;
import kotlin.collections.CollectionsKt;

public final class PlayerSearchAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    /**
     * Current suggestions; within this class the list is only ever replaced as a whole, by
     * setItems or by publishResults, never edited in place.
     */
    private List items;

    public PlayerSearchAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public PlayerListItem getItem(int position) {
        return (PlayerListItem) this.items.get(position);
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * Stores the given list itself without notifying; publishResults calls notifyDataSetChanged
     * right after it, while any other caller has to do so itself.
     */
    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String name;
                // Anything that is not a PlayerListItem converts to an empty string.
                if (resultValue instanceof PlayerListItem) {
                    name = ((PlayerListItem) resultValue).getPlayer().getPlayerName();
                } else {
                    name = "";
                }

                return name;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results;
                // The constraint is not compared with any name; the whole current list is returned
                // with its size, so what is offered depends only on what setItems supplied. A null
                // constraint gives empty results with count 0.
                if (constraint != null) {
                    results = new FilterResults();
                    results.values = PlayerSearchAdapter.this.getItems();
                    results.count = PlayerSearchAdapter.this.getItems().size();
                } else {
                    results = new FilterResults();
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Missing results or a count of zero only mark the data invalid and leave items
                // untouched, which is what a null constraint leads to.
                if ((results != null ? results.count : 0) <= 0) {
                    PlayerSearchAdapter.this.notifyDataSetInvalidated();
                } else {
                    PlayerSearchAdapter adapter = PlayerSearchAdapter.this;
                    Object values = results != null ? results.values : null;
                    Iterable iterable;
                    if (values instanceof Iterable) {
                        iterable = (Iterable) values;
                    } else {
                        iterable = null;
                    }

                    List newItems;
                    collect:
                    {
                        // Only an Iterable value is copied; elements that are not PlayerListItem
                        // are dropped, so values [itemA, "x", itemB] become [itemA, itemB], and a
                        // value that is not iterable leaves the adapter with an empty list.
                        if (iterable != null) {
                            Collection filtered = new ArrayList();
                            for (Object element : iterable) {
                                PlayerListItem item;
                                if (element instanceof PlayerListItem) {
                                    item = (PlayerListItem) element;
                                } else {
                                    item = null;
                                }

                                if (item != null) {
                                    filtered.add(item);
                                }
                            }

                            newItems = CollectionsKt.toMutableList(filtered);
                            // toMutableList returns a list, so whenever an iterable was present
                            // the break skips the empty-list fallback below.
                            if (newItems != null) {
                                break collect;
                            }
                        }

                        newItems = new ArrayList();
                    }

                    // The copy becomes items, so the next filter pass starts from this copy rather
                    // than from the list setItems gave.
                    adapter.setItems(newItems);
                    PlayerSearchAdapter.this.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // The player's id serves as the row id; a position with no item or an item without a
        // player falls back to the position, so position 3 holding player 42 gives 42 and an empty
        // position 3 gives 3.
        PlayerListItem item = (PlayerListItem) CollectionsKt.getOrNull(this.items, position);
        if (item != null) {
            Player player = item.getPlayer();
            if (player != null) {
                position = player.getPlayerId();
            }
        }

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Default-arguments constructor: the attribute set and the style keep their defaults
        int defaultsMask = 6;
        DefaultConstructorMarker marker = null;
        PlayerSearchView searchView;
        // A recycled view is reused only when it is a PlayerSearchView; any other view is
        // discarded and a new PlayerSearchView is built with no attribute set and style 0.
        if (convertView != null) {
            searchView = null;
            if (convertView instanceof PlayerSearchView) {
                searchView = (PlayerSearchView) convertView;
            }

            if (searchView != null) {
                // getItem does no bounds check of its own, so position has to lie within getCount.
                PlayerListItem item = this.getItem(position);
                searchView.setPlayerName(item.getPlayer().getPlayerName());
                searchView.setRetrieveTypeIcon(item.getRetrieveType());
                return searchView;
            }
        }

        Context context = this.context;
        convertView = new PlayerSearchView(context, (AttributeSet) null, 0);
        PlayerSearchView newView = (PlayerSearchView) convertView;
        PlayerListItem item = this.getItem(position);
        newView.setPlayerName(item.getPlayer().getPlayerName());
        newView.setRetrieveTypeIcon(item.getRetrieveType());
        return convertView;
    }
}
