/*
 * Android form that shows one input per game player in a grid; each input carries a name plus
 * selected (dead) and current (dealer) flags. Factory.create builds the view, and setupAdapter
 * then attaches a PlayerNameFieldView whose callback moves focus to the name field at a given
 * position. setGamePlayers feeds inputs to that adapter, setDeadPlayersCount caps how many inputs
 * may be selected, and getDeadPlayers and getDealer read the flags back. Validity requires every
 * input to have a distinct non-null name.
 */
package form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PlayerNameFieldView;
import app.ui.binding.TarotPlayerInputFormBinding;
import app.ui.gameviews.TarotPlayerNameViewHolder;
import app.util2.DisplayMetricsKt;

import game.GamePlayer2;
import game.Player2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import lombok.Getter;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.ui.custom.form.AbstractValidationForm;

import ui.selection.GamePlayerInput;

public final class PlayerSelectionForm extends AbstractValidationForm {

	private final TarotPlayerInputFormBinding binding;
	/**
	 * Optional; when set, setGamePlayers writes its name into the first input.
	 */
	private Player2 player;
	/**
	 * Last cap passed to the adapter as its maximum selected count.
	 */
	@Getter
	private int deadPlayersCount;

	private PlayerNameFieldView adapter;

	private PlayerSelectionForm(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		binding = TarotPlayerInputFormBinding.inflate(LayoutInflater.from(context), this);

		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		final RecyclerView playerInputRecyclerView = binding.playerInputRecyclerView;
		// The number of grid columns comes from the screen width via getSpanCount and is fixed at
		// construction.
		playerInputRecyclerView.setLayoutManager(new GridLayoutManager(context, getSpanCount()));
	}

	// Default-argument constructor: mask bits 2 and 4 replace attrs and defStyle with their defaults.
	PlayerSelectionForm(final Context context, final AttributeSet attrs, final int defStyle, final int mask,
			final DefaultConstructorMarker marker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
	}

	/**
	 * Runs once from Factory.create; before it runs, the adapter is null and the readers below
	 * return null.
	 */
	private void setupAdapter(final FormValidatorListener formValidatorListener) {
		setFormValidatorListener(formValidatorListener);
		Context context = getContext();


		// Given an adapter position, gives focus to that row's name field; a row that is not bound
		// has no view holder and is skipped.
		var positionRefresher = new Function1<Integer, Unit>() {
			@Override
			public Unit invoke(Integer integer) {
				refreshHolderAt(integer);
				return Unit.INSTANCE;
			}

			void refreshHolderAt(int position) {
				var viewHolder = binding.playerInputRecyclerView.findViewHolderForAdapterPosition(position);
				TarotPlayerNameViewHolder teamNameViewHolder = null;
				if (viewHolder instanceof TarotPlayerNameViewHolder) {
					teamNameViewHolder = (TarotPlayerNameViewHolder) viewHolder;
				}
				if (teamNameViewHolder != null) {
					teamNameViewHolder.requestNameFocus();
				}
			}
		};


		adapter = new PlayerNameFieldView(context, positionRefresher);
		adapter.setChangeListener(formValidatorListener);
		adapter.setHasStableIds(true);

		final RecyclerView playerInputRecyclerView = binding.playerInputRecyclerView;
		playerInputRecyclerView.setAdapter(adapter);
	}

	/**
	 * Puts the non-null names into a set and compares its size with the input count, so a
	 * duplicate or a null name fails; e.g. names A, B, A give 2 against 3. With no adapter both
	 * sides are null and the check passes.
	 */
	private boolean hasUniqueNames() {
		List<GamePlayerInput> gamePlayers = adapter != null ? adapter.getPlayerInputs() : null;
		java.lang.Integer uniqueNamesCount = gamePlayers != null ? CollectionsKt.toSet(
				CollectionsKt.mapNotNull(gamePlayers, new Function1<GamePlayerInput, String>() {
					public String invoke(final GamePlayerInput teamInput) {
						return teamInput.getGamePlayer().getName();
					}
				})).size() : null;
		final java.lang.Integer originalSize = (gamePlayers = adapter != null ? adapter.getPlayerInputs() : null) != null ? gamePlayers.size()
				: null;
		return Intrinsics.areEqual(uniqueNamesCount, originalSize);
	}


	/**
	 * Divides the screen width in dp by 320 and keeps at least 1; e.g. 700 dp gives 2 columns, and
	 * 300 dp gives 0, which is raised to 1.
	 */
	private int getSpanCount() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
		return RangesKt.coerceAtLeast(
				(int) (DisplayMetricsKt.getWidthDp(displayMetrics)) / 320,
				1);
	}

	public final void clearAdapter() {
		binding.playerInputRecyclerView.setAdapter(null);
	}

	public final void setPlayer(final Player2 player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.player = player;
	}

	/**
	 * Detaching and reattaching the same adapter makes the list rebuild every row.
	 */
	public void refreshAdapter() {

		binding.playerInputRecyclerView.setAdapter(null);
		binding.playerInputRecyclerView.setAdapter(adapter);
	}


	/**
	 * Returns the players of inputs whose selected flag is on, in input order, or null when there
	 * is no adapter.
	 */
	public final List<GamePlayer> getDeadPlayers() {
		final List<GamePlayerInput> gamePlayers = getGamePlayerInputs();
		ArrayList deadPlayers = null;
		List originalArray;
		if (gamePlayers != null) {
			final Iterable it = (Iterable) gamePlayers;
			originalArray = new ArrayList();
			final Iterator iterator = it.iterator();

			while (iterator.hasNext()) {
				final Object value = iterator.next();
				if (((GamePlayerInput) value).getSelected()) {
					originalArray.add(value);
				}
			}

			Iterable selectedInputs = originalArray;
			originalArray = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedInputs, 10));

			for (final Object input : selectedInputs) {
				originalArray.add(((GamePlayerInput) input).getGamePlayer());
			}

			deadPlayers = (ArrayList) originalArray;
		}

		return (List) deadPlayers;
	}

	/**
	 * Returns the player of the first input whose current flag is on; null when no input has it or
	 * there is no adapter.
	 */
	public final GamePlayer getDealer() {
		final List<GamePlayerInput> gamePlayerInputs = getGamePlayerInputs();
		GamePlayer dealer = null;
		if (gamePlayerInputs != null) {
			final Iterable inputs = (Iterable) gamePlayerInputs;
			GamePlayerInput found = null;
			final Iterator iterator = inputs.iterator();

			GamePlayerInput candidate;
			while (true) {
				if (iterator.hasNext()) {
					final Object element = iterator.next();
					if (!((GamePlayerInput) element).getCurrent()) {
						continue;
					}

					candidate = (GamePlayerInput) element;
				} else {
					candidate = null;
				}

				found = candidate;
				break;
			}

			final GamePlayerInput gamePlayerInput = found;
			if (gamePlayerInput != null) {
				dealer = gamePlayerInput.getGamePlayer();
			}
		}

		return dealer;
	}


	public final List<GamePlayerInput> getGamePlayerInputs() {
		return adapter != null ? adapter.getPlayerInputs() : null;
	}

	@Override
	public boolean getSelectionValidity() {
		return hasUniqueNames();
	}


	/**
	 * The value is stored even without an adapter but is forwarded only when one exists.
	 */
	public final void setDeadPlayersCount(final int value) {
		deadPlayersCount = value;
		if (adapter != null) {
			adapter.setMaxSelected(deadPlayersCount);
		}
	}

	/**
	 * When a player is set, its name replaces the name of the first input's player before display.
	 */
	public final void setGamePlayers(final List<GamePlayerInput> gamePlayers) {
		Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
		if (player != null) {
			final GamePlayerInput firstInput = CollectionsKt.getOrNull(gamePlayers, 0);
			GamePlayer firstPlayer = null;
			if (firstInput != null) {
				firstPlayer = firstInput.getGamePlayer();
			}

			if (firstPlayer != null) {
				firstPlayer.setName(player.getPlayerName());
			}
		}


		if (adapter != null) {
			var newItems = (Collection) gamePlayers;
			// The adapter receives its own copy of the list, so later changes to the caller's list
			// do not show.
			adapter.setItems(CollectionsKt.toMutableList(newItems));
		}

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	public static final class Factory {
		private final Context context;
		private final FormValidatorListener formValidatorListener;

		public Factory(Context context, FormValidatorListener formValidatorListener) {
			super();
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(formValidatorListener, "formValidatorListener");
			this.context = context;
			this.formValidatorListener = formValidatorListener;
		}

		/**
		 * Mask 6 gives a null attribute set and style 0; setupAdapter then attaches the adapter.
		 */
		public final PlayerSelectionForm create() {
			final PlayerSelectionForm form = new PlayerSelectionForm(context, null, 0, 6, null);
			form.setupAdapter(formValidatorListener);
			return form;
		}

	}
}
