/*
 * Per-player panel shown during a game. The constructor inflates the layout and injects the
 * preferences and team colours. bindPlayer then wires one GamePlayer to an initial-letter badge, a
 * break toggle, an OK button, contract statistics and a cumulative score chart. The toggle state
 * lives in playerBreak, which bindPlayer and the click listener share, and updateBreakState
 * redraws the button and badge from it. Injected fields are read through getters that throw
 * IllegalStateException when unset, so injection must have completed before bindPlayer runs.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PlayerGameControlsBinding;

import com.github.mikephil.charting.components.YAxis;

import net.weltanex.belotescore.data.models.GamePlayer;
import net.weltanex.belotescore.data.models.Player;

import app.helpers.ComponentHolder;
import app.helpers.DensityUtils;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;
import net.weltanex.tarotscore.R;

import scoring.GameStatsCalculator;

import stats.GameStatsTable;
import stats.PlayerStats;

public final class PlayerGameControlsView extends ConstraintLayout {

    private final PlayerGameControlsBinding binding;

    public PlayerGameControlsView(Context context) {
        this(context, null, 0);
    }

    public PlayerGameControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerGameControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = PlayerGameControlsBinding.inflate(LayoutInflater.from(context), this);
        // Injection happens inside the constructor, after inflation, so the getters below work by
        // the time any caller can reach bindPlayer.
        ComponentHolder.component.inject(this);
    }

    @Inject
    public SharedPreferences sharedPreferences;

    @Inject
    public List<Integer> teamColors;

    /**
     * The initial true is replaced from gamePlayer.getActive() on each bindPlayer, then flipped by
     * each tap.
     */
    private boolean playerBreak = true;

    public void bindPlayer(GamePlayer gamePlayer,
                           List<?> players,
                           List<RoundScoreDisplay> rounds,
                           GameStatsTable gameStats,
                           List<GamePlayer> possibleBreakPlayers,
                           kotlin.jvm.functions.Function0 onOKClick,
                           kotlin.jvm.functions.Function1 onPlayerBreakClick) {
        // A null list counts as zero players.
        int possibleBreakPlayersCount = possibleBreakPlayers != null ? possibleBreakPlayers.size() : 0;
        // The toggle is shown when more than three players could break, or when this player's id
        // is absent from a non-null list; a null list hides it. Example: four candidates shows it
        // regardless of membership, while two candidates that include this player hide it.
        binding.playerBreakPause.setVisibility(possibleBreakPlayersCount > 3 || (possibleBreakPlayers != null && !possibleBreakPlayers.stream()
                .map(GamePlayer::getId).collect(Collectors.toList())
                .contains(gamePlayer.getId())) ? VISIBLE : GONE);
        // An active player yields true, which updateBreakState shows as the take-a-break action
        // with a full-opacity badge.
        playerBreak = gamePlayer.getActive();
        updateBreakState(playerBreak);
        binding.playerBreakPause.setSelected(playerBreak);

        com.amulyakhare.textdrawable.TextDrawable.IShapeBuilder builder = com.amulyakhare.textdrawable.TextDrawable.builder();
        Player player = gamePlayer.getPlayer();
        String playerNameFirstLetter;
        // The assignment inside the condition runs only for a non-null player. A missing player or
        // letter falls back to a space, so the badge still draws.
        if (player == null || (playerNameFirstLetter = player.getPlayerNameFirstLetter()) == null) {
            playerNameFirstLetter = " ";
        }
        // The colour is picked by the player's position, so teamColors needs an entry for every
        // position. The last argument is 28dp converted to pixels.
        com.amulyakhare.textdrawable.TextDrawable firstLetterDrawable = builder.buildRoundRect(playerNameFirstLetter,
                getTeamColors().get(gamePlayer.getPosition()),
                (int) DensityUtils.dpToPx(getContext().getResources(), 28));
        binding.firstLetter.setImageDrawable(firstLetterDrawable);

        binding.ok.setOnClickListener(v -> onOKClick.invoke());
        // Each tap flips the state, redraws, then passes the new state to the callback, so the
        // caller always receives the value now displayed.
        binding.playerBreakPause.setOnClickListener(v -> {
            playerBreak = !playerBreak;
            updateBreakState(playerBreak);
            onPlayerBreakClick.invoke(playerBreak);
        });

        // Computed once per bind and handed to showStats, so whether the petite rows show follows
        // the preferences and resources.
        int petiteVisibility = GameStatsCalculator.petiteRowVisibility(getSharedPreferences(), getResources(), gameStats);
        // Stats are matched by comparing playerNumber with the player's id. With no player or no
        // match, contractStat keeps whatever it showed before.
        PlayerStats playerStats = ((List<PlayerStats>) gameStats.getPlayerStats()).stream()
                .filter(ps -> gamePlayer.getPlayer() != null && ps.getPlayerNumber() == gamePlayer.getPlayer().getPlayerId())
                .findFirst()
                .orElse(null);
        if (playerStats != null) {
            binding.contractStat.showStats(playerStats.getPriseTakerWon(),
                    playerStats.getPriseTakerLost(),
                    playerStats.getPetitTakerWon(),
                    playerStats.getPetitTakerLost(),
                    playerStats.getGardeWon(),
                    playerStats.getGardeLost(),
                    playerStats.getGardeSansWon(),
                    playerStats.getGardeSansLost(),
                    playerStats.getGardeContreWon(),
                    playerStats.getGardeContreLost(),
                    petiteVisibility);
        }
        // The chart needs at least two rounds; with zero or one rounds, or a null list, it is
        // hidden.
        if (rounds != null && rounds.size() > 1) {
            binding.gameLineChart.setVisibility(VISIBLE);
            // A null players list is passed as a count of zero.
            binding.gameLineChart.setRoundData(rounds, players == null ? 0 : players.size(), getTeamColors(), gamePlayer);
            com.github.mikephil.charting.components.ComponentBase leftAxis = binding.gameLineChart.getAxis(YAxis.AxisDependency.LEFT);
            if (leftAxis != null) {
                // The left axis is disabled here. The chart constructor already disables the right
                // and X axes, so only the lines remain.
                leftAxis.setEnabled(false);
            }
        } else {
            binding.gameLineChart.setVisibility(GONE);
        }
    }

    /**
     * true shows the take-a-break label with a full-opacity badge. false shows the end-break label
     * and dims the badge to half opacity.
     */
    private void updateBreakState(boolean playerBreak) {
        if (playerBreak) {
            binding.playerBreakPause.setIconResource(2131231042);
            binding.playerBreakPause.setText(getResources().getString(R.string.player_break_action));
            binding.firstLetter.setAlpha(1f);
        } else {
            binding.playerBreakPause.setIconResource(2131231043);
            binding.playerBreakPause.setText(getResources().getString(R.string.end_player_break));
            binding.firstLetter.setAlpha(.5f);
        }
    }

    /**
     * Throws rather than returning null, so a missing injection fails at first use.
     */
    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            throw new IllegalStateException("lateinit property sharedPreferences has not been initialized");
        }
        return sharedPreferences;
    }

    public List<Integer> getTeamColors() {
        if (teamColors == null) {
            throw new IllegalStateException("lateinit property teamColors has not been initialized");
        }
        return teamColors;
    }

    public void setSharedPreferences(SharedPreferences preferences) {
        sharedPreferences = preferences;
    }

    public void setTeamColors(List<Integer> list) {
        teamColors = list;
    }
}
