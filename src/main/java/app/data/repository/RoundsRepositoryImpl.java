package app.data.repository;

import d8.f_2;
import d8.g_2;

import java.util.Iterator;
import java.util.List;

import stats.PlayerCountStatistics;
import stats.RoundTeamSummary;
import database.PlayerRoundRepository;
import k9.a_2;
import l9.s_2;
import l9.t_2;
import net.weltanex.belotescore.data.models.PlayerRound;
import net.weltanex.belotescore.data.models.Round;

/**
 * Round repository. Each method wraps one PlayerRoundRepository call in a local call object run
 * through the base class.
 */
public final class RoundsRepositoryImpl extends RoundRepositoryBase implements RoundsRepository {

    public RoundsRepositoryImpl(f_2 scheduler) {
        super(scheduler);
        s_2.h(scheduler, "backgroundScheduler");
    }

    @Override
    public g_2 saveRoundWithPlayerRounds(final Round round, final List playerRounds) {
        s_2.h(round, "round");
        s_2.h(playerRounds, "playerRounds");
        final class SaveRoundCall extends t_2 implements a_2 {
            SaveRoundCall() {
                super(0);
            }

            /**
             * The round is written before any player round, and player rounds follow in list
             * order. If a write throws, the remaining player rounds are not attempted, and nothing
             * here undoes the writes already made.
             */
            @Override
            public final Round c() {
                ((PlayerRoundRepository) getDao2()).getDao().createOrUpdate(round);
                BaseRepository baseRepository = RoundsRepositoryImpl.this;
                Iterator it = playerRounds.iterator();
                // getDao2() is fetched again for every player round instead of once before the
                // loop.
                while (it.hasNext()) {
                    ((PlayerRoundRepository) baseRepository.getDao2())
                        .getPlayerRoundDao()
                        .createOrUpdate((PlayerRound) it.next());
                }
                // Returns the same Round instance that was passed in, not a value read back from
                // the DAO.
                return round;
            }
        }
        return super.runOnBackground(new SaveRoundCall());
    }

    @Override
    public g_2 getRoundTotal(final int gameId) {
        final class RoundTotalCall extends t_2 implements a_2 {
            RoundTotalCall() {
                super(0);
            }

            @Override
            public final Long c() {
                // The total is the DAO's player-round count for gameId, returned as a Long.
                return ((PlayerRoundRepository) getDao2()).countPlayerRounds(gameId);
            }
        }
        return super.runOnBackground(new RoundTotalCall());
    }

    @Override
    public g_2 getPlayerRoundScore(final PlayerRound playerRound) {
        s_2.h(playerRound, "playerRound");
        final class PlayerRoundScoreCall extends t_2 implements a_2 {
            PlayerRoundScoreCall() {
                super(0);
            }

            @Override
            public final Integer c() {
                return ((PlayerRoundRepository) getDao2()).getPlayerRoundScore(playerRound);
            }
        }
        // Like getTeamSummary and getPlayerSummary, this goes through runInBackground, while the
        // other methods use runOnBackground.
        return super.runInBackground(new PlayerRoundScoreCall());
    }

    @Override
    public g_2 getPlayerRoundsForGame(final long gameId, final List gamePlayers) {
        s_2.h(gamePlayers, "gamePlayers");
        final class PlayerRoundsCall extends t_2 implements a_2 {
            PlayerRoundsCall() {
                super(0);
            }

            @Override
            public final List c() {
                // gameId and the captured gamePlayers list are forwarded together to
                // getRoundScores.
                return ((PlayerRoundRepository) getDao2()).getRoundScores(gameId, gamePlayers);
            }
        }
        return super.runOnBackground(new PlayerRoundsCall());
    }

    @Override
    public g_2 getTeamSummary(final int gameId, final Long fromRound, final Long toRound) {
        final class TeamSummaryCall extends t_2 implements a_2 {
            TeamSummaryCall() {
                super(0);
            }

            @Override
            public final RoundTeamSummary c() {
                // The team summary comes from getTakerStats; null bounds are forwarded as they
                // are.
                return ((PlayerRoundRepository) getDao2()).getTakerStats(gameId, fromRound, toRound);
            }
        }
        return super.runInBackground(new TeamSummaryCall());
    }

    @Override
    public g_2 getPlayerSummary(final int gameId, final Long fromRound, final Long toRound) {
        final class PlayerSummaryCall extends t_2 implements a_2 {
            PlayerSummaryCall() {
                super(0);
            }

            @Override
            public final PlayerCountStatistics c() {
                return ((PlayerRoundRepository) getDao2()).getPlayerCountStats(gameId, fromRound, toRound);
            }
        }
        return super.runInBackground(new PlayerSummaryCall());
    }
}
