/*
 * Feeds a RecyclerView with rooms held as IdEntityPair entries, inflating one recent-room cell per
 * row and handing each pair to RoomViewHolder.bindRoom. setRooms copies the given rooms into the
 * adapter's own list, and getItemId derives row ids from each room's game.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.recent.IdEntityPair;
import app.ui.binding.RecentRoomCellBinding;
import app.ui.gameviews.RoomViewHolder;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.firestore.FSGame;
import net.weltanex.belotescore.data.firestore.FSRoom;
import kotlin.collections.CollectionsKt;

public final class RoomListAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; setRooms changes it by clearing and refilling, never by replacing the
     * reference.
     */
    private List rooms = new ArrayList();

    public void bindRoom(RoomViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An out-of-range position is ignored and leaves the holder showing what it had.
        IdEntityPair room = (IdEntityPair) CollectionsKt.getOrNull(this.rooms, position);
        if (room != null) {
            holder.bindRoom(room);
        }

    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecentRoomCellBinding binding = RecentRoomCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RoomViewHolder(binding);
    }

    /**
     * Does not notify the RecyclerView, so callers must trigger a refresh after calling it.
     */
    public final void setRooms(List rooms) {
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        this.rooms.clear();
        ((Collection) this.rooms).addAll((Collection) rooms);
    }

    @Override
    public int getItemCount() {
        return this.rooms.size();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the position when the room, its entity, its game or the game id is null:
        // position 2 whose game id is 17 returns 17, while a room with no game returns 2.
        IdEntityPair room = (IdEntityPair) CollectionsKt.getOrNull(this.rooms, position);
        if (room != null) {
            FSRoom entity = (FSRoom) room.getEntity();
            if (entity != null) {
                FSGame game = entity.getGame();
                if (game != null) {
                    Number gameId = game.getGameId();
                    if (gameId != null) {
                        return gameId.longValue();
                    }
                }
            }
        }

        return (long) position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomViewHolder roomHolder = (RoomViewHolder) holder;
        this.bindRoom(roomHolder, position);
    }
}
