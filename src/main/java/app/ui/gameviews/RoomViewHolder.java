/*
 * Shows one recent room with how long ago it was modified and a nested list of its game players,
 * and opens a remote score board when tapped. Each holder creates its own GamePlayerAdapter2 once
 * and keeps it for every room it is bound to. bindRoom stores the room, passes it to that adapter,
 * refreshes the time label, and replaces the adapter's player list in place. The room's entity is
 * cast to FSRoom during binding, and its id is cast to String on tap.
 */
package app.ui.gameviews;

import app.adapters.GamePlayerAdapter2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.Timestamp;

import app.ui.binding.RecentRoomCellBinding;

import app.helpers.DateFormatting;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.firestore.FSGame;
import net.weltanex.belotescore.data.firestore.FSGamePlayer;
import net.weltanex.belotescore.data.firestore.FSRoom;
import net.weltanex.belotescore.ui.activity.scoreboard.RemoteScoreBoardActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.recent.IdEntityPair;

public final class RoomViewHolder extends RecyclerView.ViewHolder {
    private final GamePlayerAdapter2 gamePlayersAdapter;
    private final RecentRoomCellBinding binding;
    private IdEntityPair room;

    public RoomViewHolder(RecentRoomCellBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        gamePlayersAdapter = new GamePlayerAdapter2();
        binding.players.setAdapter(gamePlayersAdapter);
        binding.historyCell.setOnClickListener(view -> onRoomClicked(RoomViewHolder.this, view));
        // From here on, layout and scroll calls on the nested player list are suppressed.
        binding.players.suppressLayout(true);
    }

    private static final void onRoomClicked(RoomViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        IdEntityPair room = holder.room;
        if (room != null) {
            Intent intent = new Intent(holder.binding.getRoot().getContext(), RemoteScoreBoardActivity.class);
            // A room whose id is not a String throws ClassCastException on tap; the id is sent
            // under the REMOTE_ROOM_ID extra.
            intent.putExtra("REMOTE_ROOM_ID", (String) room.getId());
            Context context = holder.binding.getRoot().getContext();
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    public final void bindRoom(IdEntityPair room) {
        Intrinsics.checkNotNullParameter(room, "room");
        this.room = room;
        gamePlayersAdapter.setRoom(room);
        TextView textView = this.binding.startedSince;
        // A missing timestamp or date leaves formattedDate null, which clears the text shown for
        // any earlier room.
        Timestamp modificationTimestamp = ((FSRoom) room.getEntity()).getModificationTimestamp();
        String formattedDate = null;
        if (modificationTimestamp != null) {
            Date date = modificationTimestamp.toDate();
            if (date != null) {
                Resources resources = this.binding.getRoot().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                formattedDate = DateFormatting.formatTimeAgo(date, resources, false);
            }
        }
        textView.setText(formattedDate);
        FSGame game = ((FSRoom) room.getEntity()).getGame();
        // The previous room's players go first, so a room without a game or player list shows none.
        gamePlayersAdapter.getGamePlayers().clear();
        if (game != null) {
            List<FSGamePlayer> gamePlayerList = game.getGamePlayerList();
            if (gamePlayerList != null) {
                gamePlayersAdapter.getGamePlayers().addAll((Collection) gamePlayerList);
            }
        }
        // A full refresh is needed because the list was changed in place rather than through finer
        // notify calls.
        gamePlayersAdapter.notifyDataSetChanged();
    }
}
