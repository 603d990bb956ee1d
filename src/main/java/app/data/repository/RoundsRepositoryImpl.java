/*
 * Round repository whose methods each build a call object run in the background and return a
 * Single. saveRoundWithPlayerRounds is the only method with several steps: it writes the round,
 * then each player round, through two DAOs reached from getDao(). The other methods forward their
 * captured arguments to one DAO query. getPlayerRoundScore, getTeamSummary and getPlayerSummary
 * hand their call to runInBackground, and the rest use runOnBackground.
 */
package app.data.repository;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import java.util.Iterator;
import java.util.List;

import stats.PlayerCountStatistics;
import stats.RoundTeamSummary;
import database.PlayerRoundRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.PlayerRound;
import net.weltanex.belotescore.data.models.Round;

public final class RoundsRepositoryImpl extends RoundRepositoryBase implements RoundsRepository {

    public RoundsRepositoryImpl(Scheduler scheduler) {
        super(scheduler);
        Intrinsics.checkNotNullParameter(scheduler, "backgroundScheduler");
    }

    @Override
    public Single saveRoundWithPlayerRounds(final Round round, final List playerRounds) {
        Intrinsics.checkNotNullParameter(round, "round");
        Intrinsics.checkNotNullParameter(playerRounds, "playerRounds");
        final class SaveRoundCall extends Lambda implements Function0 {
            SaveRoundCall() {
                super(0);
            }

            /**
             * SneakyThrows lets the checked exceptions of createOrUpdate leave invoke() without
             * being declared. The round is written before any player round, and an exception from
             * any write ends invoke() at that point.
             */
            @lombok.SneakyThrows
            @Override
            public final Round invoke() {
                ((PlayerRoundRepository) getDao()).getDao().createOrUpdate(round);
                // The outer instance is held as a BaseRepository so the loop can call getDao() on
                // it.
                BaseRepository baseRepository = RoundsRepositoryImpl.this;
                // With an empty playerRounds list only the round is written. With three entries,
                // createOrUpdate runs once for the round and then three times, in list order.
                Iterator it = playerRounds.iterator();
                // getDao() is fetched again for every player round instead of once before the
                // loop.
                while (it.hasNext()) {
                    ((PlayerRoundRepository) baseRepository.getDao())
                        .getPlayerRoundDao()
                        .createOrUpdate((PlayerRound) it.next());
                }
                // The Single emits the same Round object that the caller passed in, not one read
                // back from storage.
                return round;
            }
        }
        return super.runOnBackground(new SaveRoundCall());
    }

    @Override
    public Single countPlayerRounds(final int playerId) {
        // playerId is a primitive, so there is nothing to null-check and any int value is passed
        // on.
        final class CountPlayerRoundsCall extends Lambda implements Function0 {
            CountPlayerRoundsCall() {
                super(0);
            }

            @Override
            public final Long invoke() {
                // The total is the DAO's player-round count for playerId, returned as a Long.
                return ((PlayerRoundRepository) getDao()).countPlayerRounds(playerId);
            }
        }
        return super.runOnBackground(new CountPlayerRoundsCall());
    }

    @Override
    public Single getPlayerRoundScore(final PlayerRound playerRound) {
        Intrinsics.checkNotNullParameter(playerRound, "playerRound");
        final class PlayerRoundScoreCall extends Lambda implements Function0 {
            PlayerRoundScoreCall() {
                super(0);
            }

            @Override
            public final Integer invoke() {
                // The Integer emitted is the value returned by the DAO's deletePlayerRound call
                // for this playerRound.
                return ((PlayerRoundRepository) getDao()).deletePlayerRound(playerRound);
            }
        }
        // This call goes through runInBackground, unlike most methods here, which use
        // runOnBackground.
        return super.runInBackground(new PlayerRoundScoreCall());
    }

    @Override
    public Single getPlayerRoundsForGame(final long gameId, final List gamePlayers) {
        // Only gamePlayers is checked. gameId is a primitive long and is forwarded unchanged with
        // the list.
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        final class PlayerRoundsCall extends Lambda implements Function0 {
            PlayerRoundsCall() {
                super(0);
            }

            @Override
            public final List invoke() {
                return ((PlayerRoundRepository) getDao()).getRoundScores(gameId, gamePlayers);
            }
        }
        return super.runOnBackground(new PlayerRoundsCall());
    }

    @Override
    public Single getTeamSummary(final int playerId, final Long startTime, final Long endTime) {
        // startTime and endTime get no null check, so a null bound reaches getTakerStats as null.
        final class TeamSummaryCall extends Lambda implements Function0 {
            TeamSummaryCall() {
                super(0);
            }

            @Override
            public final RoundTeamSummary invoke() {
                return ((PlayerRoundRepository) getDao()).getTakerStats(playerId, startTime, endTime);
            }
        }
        return super.runInBackground(new TeamSummaryCall());
    }

    @Override
    public Single getPlayerSummary(final int playerId, final Long startTime, final Long endTime) {
        final class PlayerSummaryCall extends Lambda implements Function0 {
            PlayerSummaryCall() {
                super(0);
            }

            @Override
            public final PlayerCountStatistics invoke() {
                // The same three arguments reach getPlayerCountStats unchanged, and the DAO's
                // PlayerCountStatistics is the emitted value.
                return ((PlayerRoundRepository) getDao()).getPlayerCountStats(playerId, startTime, endTime);
            }
        }
        return super.runInBackground(new PlayerSummaryCall());
    }
}
