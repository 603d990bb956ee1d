/*
 * Scores one card round from a GameScreenState and saves it. buildRound fills a RoundBundle with a
 * Round, one PlayerRound per active game player, each GamePlayer with its running total updated,
 * and the Game. Each player's points are a sum of separate scores (contract, announcements, petit
 * au bout, slam, misère). All but misère pass through applyContractMultiplier, which splits a unit
 * score by table size and role. createSaveObservable builds the bundle first, then saves the round
 * with its player rounds, and only after that succeeds does SaveGameAfterRound save the game and
 * its players.
 */
package app.scoring

import android.content.SharedPreferences
import android.content.res.Resources
import app.base.EvviViaUseCase
import app.data.repository.GameQueries
import app.data.repository.RoundsRepository
import app.game.Bonus
import app.game.Contract
import app.game.Oudler
import app.game.Slam
import app.manager.GameSyncController
import app.util2.SettingsKt.getMisereAtoutPoints
import app.util2.SettingsKt.getMisereTetePoints
import app.util2.PreferencesKt.incrementReviewRoundCount
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.data.models.GamePlayer
import net.weltanex.belotescore.data.models.Player
import net.weltanex.belotescore.data.models.PlayerRound
import net.weltanex.belotescore.data.models.Round
import net.weltanex.belotescore.ui.custom.selectors.PlayerPosition
import java.util.Date

class RoundSaveUseCase2(
    private val resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val roundRepository: RoundsRepository,
    private val gameRepository: GameQueries,
    private val sharedPreferences: SharedPreferences,
    remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(
    resources,
    executorThread,
    uiThread,
    remoteRoomSynchronisationManager
) {
    /**
     * When parameter.dealer holds a Round, that round and its player rounds are reused and
     * overwritten, so an existing round is edited. Otherwise new objects are created, the round
     * count goes up and the dealer moves on.
     */
    private fun buildRound(parameter: GameScreenState): RoundBundle {
        val bundle = RoundBundle()
        // Computed once and shared by every player; its sign (won or lost) also sets the sign of
        // announcement bonuses further down.
        val baseScore =
            computeBaseScore(parameter.points, parameter.oudlerContract, parameter.contract)
        val gamePlayers = parameter.sortedActiveGamePlayers
        val round = parameter.dealer as? Round ?: Round()
        round.setCreationDate(Date())
        round.contract = parameter.contract.ordinal
        round.score = parameter.points
        // A score exactly equal to the oudler threshold counts as achieved.
        round.setAchieved(parameter.points >= parameter.oudlerContract.points)
        round.setGame(parameter.game as Game)
        round.setOudlersCount(parameter.oudlerContract.count)
        round.setTaker(parameter.playerTaker.playerId)
        // -1 marks a round without a slam.
        round.setSlam(parameter.slam?.ordinal ?: -1)
        round.setPlayerCount(gamePlayers.size)
        round.setCalledCards(parameter.playerLines)
        bundle.round = round
        val calledIds =
            parameter.calledPlayers?.map { it.playerId } ?: emptyList()
        val takerId = parameter.playerTaker.playerId
        // Only used to decide whether petit au bout counts for the taker's side (+1) or against it
        // (-1).
        val calledWithTaker = calledIds + takerId
        val sortedRoundPlayers = round.getSortedRoundPlayers(gamePlayers)
        val playerCount = gamePlayers.size
        gamePlayers.forEachIndexed { index, gamePlayer ->
            val player = gamePlayer.getPlayer()
            val playerId = player?.playerId
            // Existing PlayerRounds are matched to gamePlayers by index, so both lists must be in
            // the same player order, or points land on the wrong player.
            val playerRound = (sortedRoundPlayers?.getOrNull(index) as PlayerRound? ?: PlayerRound()).apply {
                setGame(parameter.game as Game)
                setRound(round)
                isPoignee =
                    parameter.poignee?.firstOrNull { player != null && it.playerId == player.playerId } != null
                isDoublePoignee =
                    parameter.doublePoignee?.firstOrNull { player != null && it.playerId == player.playerId } != null
                // Only one player can hold a triple poignée, so this is a single id comparison
                // rather than a list search.
                isTriplePoignee = parameter.triplePoignee != null && parameter.triplePoignee?.playerId == playerId
                this.player = player as Player?
                petitAuBout = if (parameter.petitAuBout?.player?.playerId == playerId) {
                    parameter.petitAuBout?.position ?: 0
                } else 0
                isMisereTete =
                    parameter.misereTete?.firstOrNull { player != null && it.playerId == player.playerId } != null
                isMisereAtout =
                    parameter.misereAtout?.firstOrNull { player != null && it.playerId == player.playerId } != null
                // A taker who calls himself plays alone: he is not stored as called.
                isCalled = playerId != takerId && calledIds.contains(playerId)
            }
            gamePlayer.total = gamePlayer.total - playerRound.getPoints()
            // Each announcement passes its number of announcers as relationModifier, so two simple
            // poignées give twice the bonus. Petit au bout passes +1 or -1 depending on whether
            // its owner is the taker or a called partner.
            val points = playerRound.run {
                computeTakerPoints(playerId, takerId, calledIds, playerCount, baseScore) +
                        computeAnnouncementPoints(
                            playerId,
                            takerId,
                            calledIds,
                            playerCount,
                            baseScore,
                            Bonus.SIMPLE,
                            parameter.poignee?.size ?: 0
                        ) +
                        computeAnnouncementPoints(
                            playerId,
                            takerId,
                            calledIds,
                            playerCount,
                            baseScore,
                            Bonus.DOUBLE,
                            parameter.doublePoignee?.size ?: 0
                        ) +
                        computeAnnouncementPoints(
                            playerId,
                            takerId,
                            calledIds,
                            playerCount,
                            baseScore,
                            Bonus.TRIPLE,
                            if (parameter.triplePoignee == null) 0 else 1
                        ) +
                        computeBonusPoints(
                            playerId,
                            takerId,
                            calledIds,
                            playerCount,
                            parameter.contract,
                            parameter.petitAuBout,
                            if (calledWithTaker.contains(parameter.petitAuBout?.player?.playerId)) 1 else -1
                        ) +
                        computeSlamPoints(
                            playerId,
                            takerId,
                            calledIds,
                            playerCount,
                            parameter.slam
                        ) +
                        computeTotalPoints(
                            playerId,
                            parameter.misereTete?.map { it as Player },
                            parameter.misereAtout?.map { it as Player },
                            playerCount
                        )
            }
            playerRound.points = points
            playerRound.setTaker(gamePlayer.getPlayer()?.playerId == takerId)
            bundle.playerRounds.add(playerRound)
            gamePlayer.total = gamePlayer.total + playerRound.getPoints()
            bundle.gamePlayers.add(gamePlayer as GamePlayer)
        }
        // Edits of an existing round leave roundCount unchanged.
        parameter.game.roundCount += if (parameter.dealer != null) 0 else 1
        if (parameter.dealer == null) {
            // Dealer rotation is skipped when dealerId is null; otherwise findNextPlayerId chooses
            // the next dealer among all players at the table, with a step of 1.
            parameter.game.dealerId?.toInt()?.let {
                val allPlayers = parameter.atTheTableGamePlayers.map { atTable -> atTable as GamePlayer }
                parameter.game.dealerId =
                    (GamePlayer.Companion as GamePlayer.Companion).findNextPlayerId(allPlayers, it, 1)
            }
        }
        bundle.game = parameter.game as Game
        return bundle
    }

    /**
     * Margin above or below the oudler threshold, pushed further out by the contract bonus in the
     * same direction, then scaled by the contract's base score. Example: a margin of 9 and a bonus
     * of 25 give 34, and a margin of -5 gives -30. A margin of exactly 0 counts as won and gets
     * +bonus.
     */
    private fun computeBaseScore(
        points: Double,
        oudlerContract: Oudler,
        contract: Contract
    ): Double {
        val scoreForBaseContract = points - oudlerContract.points
        val diff =
            if (scoreForBaseContract >= 0) scoreForBaseContract + contract.getBonusScore(
                resources,
                sharedPreferences
            ) else
                scoreForBaseContract - contract.getBonusScore(resources, sharedPreferences)
        return contract.getBaseScore(resources, sharedPreferences) * diff
    }

    /**
     * Zero-sum split between a side and everyone else: each side member gains (playerCount -
     * sideCount) units and each other player loses sideCount units. Example with 5 players, 2 in
     * the side and 10 points: each member gets +30 and each of the other 3 gets -20, so 60 - 60 =
     * 0.
     */
    private fun computeSidePoints(
        players: List<Player>,
        playerId: Int?,
        playerCount: Int?,
        sideCount: Int,
        pointsPerBelote: Int
    ): Double {
        val calledIds = players.map { it.playerId }
        val isInSide = calledIds.contains(playerId)

        return if (isInSide) {
            // A null playerCount is treated as 0, which gives side members a negative amount.
            val countOfOtherTeam = (playerCount ?: 0) - sideCount
            countOfOtherTeam * pointsPerBelote.toDouble()
        } else {
            // Players outside the side lose sideCount times the points
            -sideCount * pointsPerBelote.toDouble()
        }
    }

    /**
     * Misère is scored apart from the taker and partners; a null or empty list adds nothing, and
     * the points for tête and atout are read from preferences on every call.
     */
    private fun computeTotalPoints(
        playerId: Int?,
        misereTete: List<Player>?,
        misereAtout: List<Player>?,
        playerCount: Int?
    ): Double {
        var totalPoints = 0.0
        val misereTetePoints = getMisereTetePoints(sharedPreferences, resources)
        misereTete?.let {
            val count = it.size
            if (count > 0) totalPoints += computeSidePoints(
                it,
                playerId,
                playerCount,
                count,
                misereTetePoints
            )
        }
        val misereAtoutPoints = getMisereAtoutPoints(sharedPreferences, resources)
        misereAtout?.let {
            val count = it.size
            if (count > 0) totalPoints += computeSidePoints(
                it,
                playerId,
                playerCount,
                count,
                misereAtoutPoints
            )
        }
        return totalPoints
    }

    /**
     * The contract score uses the same role split as every other taker-related score.
     */
    private fun computeTakerPoints(
        playerId: Int?,
        takerId: Int?,
        called: List<Int>,
        playerCount: Int?,
        baseScore: Double
    ): Double {
        return applyContractMultiplier(playerId, takerId, called, playerCount, baseScore)
    }

    /**
     * Petit au bout is worth the contract's computeScore, split by role. relationModifier flips
     * the result when the petit au bout belongs to a defender.
     */
    private fun computeBonusPoints(
        playerId: Int?,
        takerId: Int?,
        called: List<Int>,
        playerCount: Int?,
        contract: Contract,
        petitAuBout: PlayerPosition?,
        relationModifier: Int,
    ): Double {
        // Position 1 gives a bonus, position 2 a penalty, and any other or missing position gives
        // nothing.
        val position: Int = when (petitAuBout?.position) {
            1 -> 1
            2 -> -1
            else -> 0
        }
        val petitAuBoutPoints = (position * contract.computeScore(resources, sharedPreferences)).toDouble()
        return applyContractMultiplier(
            playerId,
            takerId,
            called,
            playerCount,
            petitAuBoutPoints
        ) * relationModifier
    }

    /**
     * The bonus follows the round's outcome: positive when baseScore >= 0, negative otherwise,
     * times the number of announcers. A count of 0 returns 0 early.
     */
    private fun computeAnnouncementPoints(
        playerId: Int?,
        takerId: Int?,
        called: List<Int>,
        playerCount: Int?,
        baseScore: Double,
        bonus: Bonus,
        relationModifier: Int
    ): Double {
        val bonusPoints = bonus.getBonus(resources, sharedPreferences)
        val announcementPoints =
            relationModifier * if (baseScore >= 0) bonusPoints.toDouble() else -bonusPoints.toDouble()
        return if (announcementPoints == 0.0) 0.0 else applyContractMultiplier(
            playerId,
            takerId,
            called,
            playerCount,
            announcementPoints.toDouble()
        )
    }

    /**
     * Multiplies one unit score by the player's share so the table's shares add up to zero.
     * Example with 4 players: a taker alone gets 3 and the three defenders -1 each; with a
     * partner, taker and partner get 1 each and the two defenders -1 each.
     */
    private fun applyContractMultiplier(
        playerId: Int?,
        takerId: Int?,
        called: List<Int>,
        playerCount: Int?,
        pointsUnit: Double
    ): Double {
        // The taker's share depends on whether a partner other than himself was called
        val multiplier = when (playerCount ?: 0) {
            // With 3 players nobody is called, so the taker gets twice what each of the two
            // defenders loses.
            3 -> if (playerId == takerId) 2.0 else -1.0
            4 -> if (playerId == takerId) {
                // Calling oneself does not count as having a partner, because ids equal to takerId
                // are ignored.
                if (called.any { it != takerId }) 1.0 else 3.0
            } else {
                if (called.contains(playerId)) 1.0 else -1.0
            }

            5 -> if (playerId == takerId) {
                if (called.any { it != takerId }) 2.0 else 4.0
            } else {
                if (called.contains(playerId)) 1.0 else -1.0
            }

            6 -> if (playerId == takerId) {
                if (called.any { it != takerId }) 3.0 else 5.0
            } else {
                if (called.contains(playerId)) 1.0 else -1.0
            }

            7 -> if (playerId == takerId) {
                // With 7 or 8 players the taker's share shrinks as more partners are called.
                // Example with 7 players and one partner: 4 + 1 - 5 = 0. When takerId is null,
                // every called id counts.
                val oppositeCalledCount = called.count { takerId == null || it != takerId }
                when (oppositeCalledCount) {
                    0 -> 6.0
                    1 -> 4.0
                    else -> 2.0
                }
            } else {
                if (called.contains(playerId)) 1.0 else -1.0
            }

            8 -> if (playerId == takerId) {
                val oppositeCalledCount = called.count { takerId == null || it != takerId }
                when (oppositeCalledCount) {
                    0 -> 7.0
                    1 -> 5.0
                    else -> 3.0
                }
            } else {
                if (called.contains(playerId)) 1.0 else -1.0
            }

            else -> 0.0
        }
        // Player counts outside 3 to 8 get a multiplier of 0, so these scores are zeroed.
        return pointsUnit * multiplier
    }

    /**
     * The slam score keeps whatever sign Slam.getScore returns, then goes through the role split.
     */
    private fun computeSlamPoints(
        playerId: Int?,
        takerId: Int?,
        called: List<Int>,
        playerCount: Int?,
        slam: Slam?,
    ): Double {
        return if (slam != null) {
            applyContractMultiplier(
                playerId,
                takerId,
                called,
                playerCount,
                slam.getScore(resources, sharedPreferences).toDouble()
            )
        } else {
            0.0
        }
    }

    /**
     * Any parameter that is not a GameScreenState causes a ClassCastException here.
     */
    override fun createObservable(parameter: Any): Single<*> {
        return createSaveObservable(parameter as GameScreenState)
    }

    /**
     * buildRound runs on the calling thread as soon as this is invoked, before the returned Single
     * is subscribed. It already changes the game and game players in memory before anything is
     * saved.
     */
    protected open fun createSaveObservable(parameter: GameScreenState): Single<*> {
        val bundle = buildRound(parameter)
        return roundRepository.saveRoundWithPlayerRounds(bundle.round, bundle.playerRounds)
            .flatMap(SaveGameAfterRound(parameter, this, bundle))
    }

    /**
     * Both lateinit fields must be set before they are read; buildRound sets them on every path.
     */
    class RoundBundle {
        lateinit var round: Round
        lateinit var game: Game
        val gamePlayers = mutableListOf<GamePlayer>()
        val playerRounds = mutableListOf<PlayerRound>()
    }

    /**
     * Runs only after the round and player rounds are saved, so a failed round save also skips the
     * game save.
     */
    private class SaveGameAfterRound(
        private val parameters: GameScreenState,
        private val useCase: RoundSaveUseCase2,
        private val bundle: RoundBundle
    ) : Function<Round, SingleSource<*>> {
        /**
         * Ignores the saved Round it receives. Only new rounds (dealer == null) increase the
         * review round counter, so edits do not count toward it.
         */
        @Throws(Exception::class)
        override fun apply(input: Round): SingleSource<*> {
            if (parameters.dealer == null) {
                incrementReviewRoundCount(useCase.sharedPreferences)
            }
            return useCase.gameRepository.saveGameWithPlayers(bundle.gamePlayers, bundle.game)
        }
    }
}
