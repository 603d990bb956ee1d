/*
 * A vertical list of players from which one can be picked. A single SelectablePlayersAdapter is
 * created with the view and holds both the list and the selection: setPlayers hands it new players
 * and redraws, and getSelectedPlayer asks it for the current pick.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import net.weltanex.belotescore.data.models.Player;
import app.adapters.SelectablePlayersAdapter;

public final class ScrollablePlayersSelector extends RecyclerView
{
	private final SelectablePlayersAdapter adapter = new SelectablePlayersAdapter();

	public final Player getSelectedPlayer()
	{
		return this.adapter.getSelectedPlayer();
	}

	public final void setPlayers(final List<Player> players)
	{
		this.adapter.setPlayers(players);
		// Redraws every row, since the whole list may have changed.
		this.adapter.notifyDataSetChanged();
	}

	public ScrollablePlayersSelector(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Attached here so that the adapter is in place whichever constructor is used.
		this.setAdapter(this.adapter);
		this.setLayoutManager(new LinearLayoutManager(context));

	}

	public ScrollablePlayersSelector(final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker)
	{
		// Kotlin default-argument bridge. Mask bit 2 means no attrs, and bit 4 means defStyleAttr
		// 0.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public ScrollablePlayersSelector(final Context context)
	{
		// Mask 6 sets attrs to null and defStyleAttr to 0.
		this(context, null, 0, 6, null);
	}

	public ScrollablePlayersSelector(final Context context, final AttributeSet attrs)
	{
		// Mask 4 keeps attrs and sets defStyleAttr to 0.
		this(context, attrs, 0, 4, null);
	}
}
