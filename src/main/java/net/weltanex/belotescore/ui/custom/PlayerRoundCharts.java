/*
 * A bottom panel that shows a round chart above one strip per game player, counting how many
 * played rounds came out at or above the contract's base points and how many fell below. show
 * fills the panel and then toggles it with slide animations, storing the hide callback that
 * hideWithAnimation runs later. populateCharts gives every round to the chart, keeps only the
 * played rounds, and groups each round's points minus base points by player id. From those groups
 * it builds a green and red weighted strip for each game player, with the played-round count on
 * top. In read-only mode, clicks never hide the panel and no strips are built.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;
import app.game.Contract;
import net.weltanex.belotescore.domain.rounds.display.RoundResult;
import net.weltanex.belotescore.databinding.CustomPlayerRoundChartsBinding;
import net.weltanex.belotescore.utils.Dimensions;
import net.weltanex.tarotscore.R;

public final class PlayerRoundCharts extends LinearLayoutCompat
{
	/**
	 * Inflated once in the constructor. Its chart and playersContainer are reused on every
	 * populateCharts call.
	 */
	private final CustomPlayerRoundChartsBinding binding;

	/**
	 * Stored by show and run after every hide. It is null until show is first called.
	 */
	private Function0<Unit> hideCallback;

	/**
	 * Both colors use alpha 128 of 255, so they are half transparent.
	 */
	private static final int GREEN_FILL = Color.argb(128, 0, 224, 0);
	private static final int RED_FILL = Color.argb(128, 224, 0, 0);

	private final void hideWithAnimation()
	{
		this.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.bottom_down));
		// The visibility is set to GONE right after the slide-down animation starts.
		this.setVisibility(View.GONE);

		Function0<Unit> nullableCallback = this.hideCallback;
		if (nullableCallback != null)
			nullableCallback.invoke();
	}

	public final void populateCharts(final List<RoundResult> playerRoundList, final List<GamePlayer> gamePlayerList, final int roundCount, final boolean readOnly, final GamePlayer player)
	{
		// The chart receives all rounds, including unplayed ones. The filter below only affects
		// the strips.
		binding.chart.setRounds(playerRoundList, roundCount, player);

		ArrayList<RoundResult> realRounds = new ArrayList<RoundResult>();

		for (RoundResult round : playerRoundList)
		{
			if (round.isPlayed())
			{
				realRounds.add(round);
			}
		}

		// Keyed by each round's player id. Each list holds one difference per played round, in
		// round order.
		Map<Long, List<Double>> playerResults = new LinkedHashMap<>();
		for (RoundResult round : realRounds)
		{
			List<Double> results;
			Long playerId = round.getPlayerId();
			if ((results = playerResults.get(playerId)) == null)
			{
				results = new ArrayList<Double>();
				playerResults.put(playerId, results);
			}

			// round.getContract() is used as an index into Contract.values(), so it must be within
			// range. For example, 80 points on a contract with 60 base points gives +20.
			results.add(round.getPoints() - Contract.values()[round.getContract()].getBasePoints());
		}

		// Replaces any earlier listener. readOnly is captured at this call.
		binding.chart.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(final View view)
			{
				if (!readOnly)
					hideFromClick(PlayerRoundCharts.this);
			}
		});

		// Cleared first so that repeated calls do not stack strips from earlier calls.
		binding.playersContainer.removeAllViews();

		if (readOnly)
		{
			c.c.a.a.c.b_2 leftAxis = binding.chart.getAxis(c.c.a.a.c.i_2.a.LEFT);
			if (leftAxis != null)
			{ // hide the left axis
				leftAxis.g(false);
			}
		}

		// Strips are built only when the panel is interactive and a player list was given.
		if (!readOnly && gamePlayerList != null)
		{
			for (GamePlayer gamePlayer : gamePlayerList)
			{
				Player realPlayer = gamePlayer.getPlayer();
				Integer playerId;
				int positivePointsCount = 0;
				int negativePointsCount = 0;

				if (realPlayer != null)
				{
					playerId = realPlayer.getRawId();
				}
				else
				{
					playerId = null;
				}

				// The key is widened to Long because an Integer key would never equal the map's
				// Long keys. A player with no id looks up the null key.
				List<Double> playerPositivePoints = playerResults.get(playerId != null ? Long.valueOf((long) playerId.intValue()) : null);

				if (playerPositivePoints != null)
				{
					for (double result : playerPositivePoints)
					{
						// A difference of exactly zero counts as positive.
						if (result >= 0)
						{
							// Guards against the int count wrapping past its maximum, as Kotlin's
							// count does.
							if (++positivePointsCount < 0)
							{
								CollectionsKt.throwCountOverflow();
							}
						}
					}
				}

				List<Double> playerNegativePoints = playerResults.get(playerId != null ? Long.valueOf((long) playerId.intValue()) : null);

				if (playerNegativePoints != null)
				{
					for (double result : playerNegativePoints)
					{
						if (result < 0)
						{
							if (++negativePointsCount < 0)
							{
								CollectionsKt.throwCountOverflow();
							}
						}
					}
				}

				RelativeLayout gamePlayerRoundResult = new RelativeLayout(this.getContext());
				gamePlayerRoundResult.setGravity(Gravity.CENTER);
				// Zero width with weight 1 makes every player's strip share the container width
				// equally. Each strip is 16dp high.
				LinearLayoutCompat.LayoutParams layoutParams = new LayoutParams(0, (int) Dimensions.dpToPx(gamePlayerRoundResult.getResources(), 16f), 1f);
				layoutParams.leftMargin = gamePlayerRoundResult.getResources().getDimensionPixelSize(R.dimen.contextual_very_small_margin);
				layoutParams.rightMargin = gamePlayerRoundResult.getResources().getDimensionPixelSize(R.dimen.contextual_very_small_margin);

				gamePlayerRoundResult.setLayoutParams(layoutParams);

				LinearLayoutCompat roundPointsGridContainer = new LinearLayoutCompat(gamePlayerRoundResult.getContext());
				LinearLayoutCompat.LayoutParams grayBoxLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				roundPointsGridContainer.setLayoutParams(grayBoxLayoutParams);

				if (positivePointsCount > 0 || negativePointsCount > 0)
				{
					LinearLayoutCompat greenBox = new LinearLayoutCompat(roundPointsGridContainer.getContext());
					// The two boxes split the strip by weight. Three rounds at or above base and
					// one below give green 3/4 and red 1/4.
					LayoutParams greenLayoutParams = new LayoutParams(0, (int) Dimensions.dpToPx(greenBox.getResources(), 16f), positivePointsCount);
					greenBox.setLayoutParams(greenLayoutParams);
					greenBox.setBackgroundColor(GREEN_FILL);
					roundPointsGridContainer.addView(greenBox);

					LinearLayoutCompat redBox = new LinearLayoutCompat(roundPointsGridContainer.getContext());
					LayoutParams redLayoutParams = new LayoutParams(0, (int) Dimensions.dpToPx(redBox.getResources(), 16f), negativePointsCount);
					redBox.setLayoutParams(redLayoutParams);
					redBox.setBackgroundColor(RED_FILL);

					roundPointsGridContainer.addView(redBox);
				}
				else
				{
					// A player with no played rounds gets a plain surface-colored strip instead.
					roundPointsGridContainer.setBackgroundColor(ContextCompat.getColor(roundPointsGridContainer.getContext(), R.color.surfaceColor));
				}

				gamePlayerRoundResult.addView(roundPointsGridContainer);

				AppCompatTextView roundPointCount = new AppCompatTextView(gamePlayerRoundResult.getContext());
				roundPointCount.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				roundPointCount.setGravity(Gravity.CENTER);

				List<Double> playerPoints = playerResults.get(playerId != null ? Long.valueOf((long) playerId.intValue()) : null);
				if (playerPoints != null)
				{
					// Shows the number of played rounds, which equals the green count plus the red
					// count. It stays blank when the player has none.
					roundPointCount.setText(playerPoints.size() + "");
				}

				roundPointCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
				roundPointCount.setTextColor(ContextCompat.getColor(roundPointCount.getContext(), android.R.color.white));
				gamePlayerRoundResult.addView(roundPointCount);

				binding.playersContainer.addView(gamePlayerRoundResult);
			}
		}
	}

	public PlayerRoundCharts(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Passing this as the parent adds the layout's views directly into this view.
		CustomPlayerRoundChartsBinding from = CustomPlayerRoundChartsBinding.inflate(LayoutInflater.from(context), this);

		this.binding = from;
	}

	public PlayerRoundCharts(final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker)
	{
		// Kotlin default-argument bridge. Mask bit 2 replaces attrs with null, and bit 4 replaces
		// defStyleAttr with 0.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public final void show(final List<RoundResult> roundScoreDisplayList, final List<GamePlayer> gamePlayerList, final Game game, final Function0<Unit> onShowCallback, final Function0<Unit> onHideCallback)
	{
		this.hideCallback = onHideCallback;
		// Mask 24 is 8 plus 16, so readOnly defaults to false and player to null. The data is
		// refreshed even when this call ends up hiding the panel.
		this.populateCharts$default(this, roundScoreDisplayList, gamePlayerList, game.getRoundCount(), false, null, 24, null);

		// Only GONE counts as hidden. A panel that is VISIBLE or INVISIBLE is hidden on this call.
		if (this.getVisibility() == View.GONE)
		{
			this.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.bottom_up));
			this.setVisibility(View.VISIBLE);
			onShowCallback.invoke();
		}
		else
		{
			this.hideWithAnimation();
		}
	}

	public static final void hideFromClick(PlayerRoundCharts charts)
	{
		charts.hideWithAnimation();
	}

	public static void populateCharts$default(PlayerRoundCharts charts, List playerRoundList, List gamePlayerList, int roundCount, boolean readOnly, GamePlayer player, int mask, Object object)
	{
		// Bits 8 and 16 stand for the fourth and fifth parameters left out.
		if ((mask & 8) != 0)
			readOnly = false;

		if ((mask & 16) != 0)
			player = null;

		charts.populateCharts(playerRoundList, gamePlayerList, roundCount, readOnly, player);
	}

	public PlayerRoundCharts(final Context context, final AttributeSet attrs)
	{
		// Mask 4 keeps attrs and sets defStyleAttr to 0.
		this(context, attrs, 0, 4, null);
	}

	public PlayerRoundCharts(final Context context)
	{
		// Mask 6 sets attrs to null and defStyleAttr to 0.
		this(context, null, 0, 6, null);
	}
}
