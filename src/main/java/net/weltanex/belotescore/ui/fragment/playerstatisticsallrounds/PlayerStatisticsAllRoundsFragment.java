/*
 * Shows one player's round statistics: how often they were taker in three, four and five player
 * games, how many attack and defense rounds they won, and their average score. Each time the
 * fragment starts, onComplete reads the player id from the arguments and the time range filter
 * from the host activity, then asks the presenter for three loads. The presenter answers through
 * showRoundAsTakerStats, showWonRoundStats and showAverageScore. Every show method re-reads the
 * binding and skips its views when there is none, so results that arrive without a view are
 * dropped. Percentages are drawn with a highlight color read from the theme.
 */
package net.weltanex.belotescore.ui.fragment.playerstatisticsallrounds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import stats.PlayerCountStatistics;
import stats.RoundTeamSummary;

import app.helpers.DensityUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AllRoundsStatisticsBinding;

import core.Callback;

import net.weltanex.belotescore.base.ABaseFragment;
import net.weltanex.belotescore.ui.activity.AbstractPlayerStatisticsActivity;
import net.weltanex.tarotscore.R;

import net.weltanex.belotescore.base.PresenterBase;

import app.util2.ScoreFormatter;
import app.util2.TextViewUtilsKt;

import app.tarot.TimeRangeFilter;

import app.players.PlayersView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.statistics.PlayerStatisticsPresenter;
import app.statistics.PlayerStatisticsView;

public final class PlayerStatisticsAllRoundsFragment extends ABaseFragment<AllRoundsStatisticsBinding, PlayerStatisticsView> implements PlayerStatisticsView, Callback {

    /**
     * Holds newInstance, which creates this fragment with its player id argument.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Lazy because requireContext only works once the fragment is attached; the value is computed
     * when the first percentage is drawn and then reused for the life of this instance.
     */
    private final Lazy colorHex = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return DensityUtils.getToHexColor(ContextCompat.getColor(requireContext(), R.color.colorOnSecondaryContainer));
        }
    });

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Override
    public PlayerStatisticsView createViewModel() {
        return this;
    }

    /**
     * Must be assigned before onStart, since onComplete and getLifecycleDelegate reach it through
     * getPresenter.
     */
    public PlayerStatisticsPresenter presenter;

    private final String getColorHex() {
        return (String) this.colorHex.getValue();
    }

    public final PlayerStatisticsPresenter getPresenter() {
        PlayerStatisticsPresenter current = this.presenter;
        if (current == null) {
            // Throws UninitializedPropertyAccessException when presenter was never assigned; the
            // null return is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        } else {
            return current;
        }
    }

    @Override
    public AllRoundsStatisticsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AllRoundsStatisticsBinding binding = AllRoundsStatisticsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * For each player count, the ratio view gets the taker rounds over all rounds of that size,
     * and the percent view gets the same pair. For example, 3 taker rounds out of 12 four-player
     * rounds pass 3 and 12 to both fourPlayersRatio and fourPlayersPercent.
     */
    @Override
    public void showRoundAsTakerStats(PlayerCountStatistics stats) {
        Intrinsics.checkNotNullParameter(stats, "stats");
        AllRoundsStatisticsBinding binder = getBinder();

        // Each of the six views is looked up through a fresh getBinder call, and any view is
        // skipped when no binding exists.
        if (binder != null) {
            AppCompatTextView textView = binder.threePlayersRatio;
            if (textView != null) {
                TextViewUtilsKt.setFractionText(
                    textView,
                    stats.getThreePlayersTakerRounds(),
                    stats.getThreePlayersRounds(),
                    ""
                );
            }
        }

        AllRoundsStatisticsBinding binding2 = getBinder();

        if (binding2 != null) {
            AppCompatTextView textView2 = binding2.threePlayersPercent;
            if (textView2 != null) {
                // The highlight color comes from getColorHex, which computes it on first use.
                TextViewUtilsKt.setPercentageText$default(
                    textView2, stats.getThreePlayersTakerRounds(), stats.getThreePlayersRounds(),
                    null,
                    3,
                    getColorHex(),
                    4,
                    null
                );
            }
        }

        AllRoundsStatisticsBinding binding3 = getBinder();

        if (binding3 != null) {
            AppCompatTextView textView3 = binding3.fourPlayersRatio;
            if (textView3 != null) {
                TextViewUtilsKt.setFractionText(
                    textView3,
                    stats.getFourPlayersTakerRounds(),
                    stats.getFourPlayersRounds(),
                    ""
                );
            }
        }

        AllRoundsStatisticsBinding binding4 = getBinder();

        if (binding4 != null) {
            AppCompatTextView textView4 = binding4.fourPlayersPercent;
            if (textView4 != null) {
                TextViewUtilsKt.setPercentageText$default(
                    textView4, stats.getFourPlayersTakerRounds(), stats.getFourPlayersRounds(),
                    null,
                    3,
                    getColorHex(),
                    4,
                    null
                );
            }
        }

        AllRoundsStatisticsBinding binding5 = getBinder();

        if (binding5 != null) {
            AppCompatTextView textView5 = binding5.fivePlayersRatio;
            if (textView5 != null) {
                TextViewUtilsKt.setFractionText(
                    textView5,
                    stats.getFivePlayersTakerRounds(),
                    stats.getFivePlayersRounds(),
                    ""
                );
            }
        }

        AllRoundsStatisticsBinding binding6 = getBinder();

        if (binding6 != null) {
            AppCompatTextView textView6 = binding6.fivePlayersPercent;
            if (textView6 != null) {
                TextViewUtilsKt.setPercentageText$default(
                    textView6, stats.getFivePlayersTakerRounds(), stats.getFivePlayersRounds(),
                    null,
                    3,
                    getColorHex(),
                    4,
                    null
                );
            }
        }
    }


    /**
     * Follows the same pattern as the taker stats for two pairs, won attack rounds over attack
     * rounds and won defense rounds over defense rounds, each written as a fraction and as a
     * percentage.
     */
    @Override
    public void showWonRoundStats(RoundTeamSummary stats) {
        Intrinsics.checkNotNullParameter(stats, "stats");

        AllRoundsStatisticsBinding binder = getBinder();

        if (binder != null) {
            AppCompatTextView textView = binder.wonAttackRoundsRatio;
            if (textView != null) {
                TextViewUtilsKt.setFractionText$default(
                    textView, stats.getWonAttackRounds(), stats.getAttackRounds(),
                    null,
                    4, null
                );
            }
        }

        AllRoundsStatisticsBinding binding2 = getBinder();

        if (binding2 != null) {
            AppCompatTextView textView2 = binding2.wonAttackRoundsPercent;
            if (textView2 != null) {
                TextViewUtilsKt.setPercentageText$default(
                    textView2, stats.getWonAttackRounds(), stats.getAttackRounds(),
                    null,
                    3,
                    getColorHex(),
                    4,
                    null
                );
            }
        }

        AllRoundsStatisticsBinding binding3 = getBinder();

        if (binding3 != null) {
            AppCompatTextView textView3 = binding3.wonDefenseRoundsRatio;
            if (textView3 != null) {
                TextViewUtilsKt.setFractionText$default(
                    textView3, stats.getWonDefenseRounds(), stats.getDefenseRounds(),
                    null,
                    4, null
                );
            }
        }

        AllRoundsStatisticsBinding binding4 = getBinder();

        if (binding4 != null) {
            AppCompatTextView textView4 = binding4.wonDefenseRoundsPercent;
            if (textView4 != null) {
                TextViewUtilsKt.setPercentageText$default(
                    textView4, stats.getWonDefenseRounds(), stats.getDefenseRounds(),
                    null,
                    3,
                    getColorHex(),
                    4,
                    null
                );
            }
        }
    }


    /**
     * The score is formatted by ScoreFormatter before display; nothing is written when there is no
     * binding.
     */
    @Override
    public void showAverageScore(double averageScore) {
        AllRoundsStatisticsBinding binding = getBinder();
        TextView averageScoreTextView = binding != null ? binding.averageScore : null;

        if (averageScoreTextView != null) {
            averageScoreTextView.setText(
                ScoreFormatter.format$default(averageScore, 3, null, false, 6, null)
            );
        }
    }

    /**
     * Starts the three loads. It is called from onStart, so the stats are reloaded each time the
     * fragment becomes visible and pick up any filter changed in the activity meanwhile.
     */
    @Override
    public void onComplete() {
        FragmentActivity activityObj = getActivity();
        // Only an AbstractPlayerStatisticsActivity provides a filter; any other host leaves it
        // null.
        AbstractPlayerStatisticsActivity activity = (activityObj instanceof AbstractPlayerStatisticsActivity)
            ? (AbstractPlayerStatisticsActivity) activityObj
            : null;

        PlayersView activityPresenter = activity != null ? activity.getPresenter() : null;
        // With no activity, presenter or filter, start and end are both passed as null.
        TimeRangeFilter tarotTimeRangeFilter = activityPresenter != null
            ? activityPresenter.getFilter()
            : null;

        Bundle arguments = getArguments();

        // Without arguments nothing is loaded; fragments made through newInstance always have
        // them.
        if (arguments != null) {
            // The key must match the one written in newInstance; Bundle.getInt yields 0 when it is
            // missing.
            int playerId = arguments.getInt("player_id");
            PlayerStatisticsPresenter presenter = getPresenter();

            // All three loads use the same player and the same start and end, so the figures
            // describe one period.
            presenter.loadRoundAsTakerStats(
                playerId,
                tarotTimeRangeFilter != null ? tarotTimeRangeFilter.getStart() : null,
                tarotTimeRangeFilter != null ? tarotTimeRangeFilter.getEnd() : null
            );

            presenter.loadWonRoundStats(
                playerId,
                tarotTimeRangeFilter != null ? tarotTimeRangeFilter.getStart() : null,
                tarotTimeRangeFilter != null ? tarotTimeRangeFilter.getEnd() : null
            );

            presenter.loadAverageScoreStats(
                playerId,
                tarotTimeRangeFilter != null ? tarotTimeRangeFilter.getStart() : null,
                tarotTimeRangeFilter != null ? tarotTimeRangeFilter.getEnd() : null
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart so the fragment is started before the loads begin.
        onComplete();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Putting the id in the arguments bundle rather than a field keeps it available when the
         * system recreates the fragment, for example after a configuration change.
         */
        public final PlayerStatisticsAllRoundsFragment newInstance(int playerId) {
            PlayerStatisticsAllRoundsFragment fragment = new PlayerStatisticsAllRoundsFragment();
            Bundle args = new Bundle();
            args.putInt("player_id", playerId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
