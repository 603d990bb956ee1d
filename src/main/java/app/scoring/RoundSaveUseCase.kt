/*
 * Turns a list of per-player scores into a saved round: prepareRound fills a RoundDraft, editing
 * the passed round or a new one, and run persists it. The round and its player rounds are saved
 * first, and the game with its players only after that Single succeeds. Player totals and the
 * game's round count are changed in place on the passed objects before any save.
 */
package app.scoring

import android.content.res.Resources
import app.base.EvviViaUseCase
import app.data.repository.GameQueries
import app.data.repository.RoundsRepository
import app.manager.GameSyncController
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.data.models.GamePlayer
import net.weltanex.belotescore.data.models.Player
import net.weltanex.belotescore.data.models.PlayerRound
import net.weltanex.belotescore.data.models.Round
import java.util.Date

class RoundSaveUseCase(resources: Resources, executorThread: Scheduler,
    uiThread: Scheduler, private val roundRepository: RoundsRepository,
    private val gameRepository: GameQueries, remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(resources, executorThread, uiThread,
    remoteRoomSynchronisationManager) {

    private fun prepareRound(parameter: GamePenaltiesParameter): RoundDraft {
        val draft = RoundDraft()
        val gamePlayerPenalties = parameter.gamePlayerPenalties as List<GamePlayerScoreState>
        val round = parameter.round ?: Round()
        round.setCreationDate(Date())
        round.contract = -1
        round.setGame(parameter.game as Game)
        round.setPlayerCount(gamePlayerPenalties.size)
        draft.round = round
        val sortedRoundPlayers = round.getSortedRoundPlayers(parameter.activeGamePlayers)

        // Scores are matched to existing round players by position in the sorted list, so the
        // penalties list must follow the same order; any index without a round player gets a fresh
        // PlayerRound.
        for ((index, state) in gamePlayerPenalties.withIndex()) {
            val roundPlayer: PlayerRound =
                (sortedRoundPlayers?.toMutableList()?.getOrNull(index) as PlayerRound?) ?: PlayerRound()
            roundPlayer.setGame(parameter.game as Game)
            roundPlayer.setRound(round)
            roundPlayer.player = state.gamePlayer.player as Player
            // replace the player's previous points for this round in the running total
            state.gamePlayer.total -= roundPlayer.points
            roundPlayer.points = state.score
            draft.playerRounds.add(roundPlayer)
            state.gamePlayer.total += roundPlayer.points
            draft.gamePlayers.add(state.gamePlayer as GamePlayer)
        }
        // Only a newly created round adds to the count; editing an existing round leaves the count
        // unchanged.
        parameter.game!!.roundCount += if (parameter.round == null) 1 else 0
        draft.game = parameter.game as Game
        return draft
    }

    override fun createObservable(parameter: Any) = run(parameter as GamePenaltiesParameter)

    protected fun run(parameter: GamePenaltiesParameter): Single<*> {
        val draft = prepareRound(parameter)
        // flatMap runs the game save only after the round save emits; if the round save fails, the
        // game is not saved.
        return roundRepository.saveRoundWithPlayerRounds(draft.round, draft.playerRounds)
            .flatMap { gameRepository.saveGameWithPlayers(draft.gamePlayers, draft.game) }
    }

    class RoundDraft {
        lateinit var round: Round
        lateinit var game: Game
        val playerRounds = arrayListOf<PlayerRound>()
        val gamePlayers = arrayListOf<GamePlayer>()
    }
}
