/*
 * Removes a round in this order: each round player's points come off the matching game player's
 * total, that total is saved, the round player's score is reloaded, the game's round count drops
 * by one and the game is saved, and finally the round is deleted.
 */
package app.scoring

import android.content.res.Resources
import app.base.EvviViaUseCase
import app.data.repository.GameQueries
import app.data.repository.RoundsRepository
import app.manager.GameSyncController
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.data.models.GamePlayer

class DeleteRoundUseCase(
    resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val gameRepository: GameQueries,
    private val roundRepository: RoundsRepository,
    remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(resources, executorThread, uiThread, remoteRoomSynchronisationManager){

    override fun createObservable(parameter: Any): Single<*>? =
        deleteRound(parameter as DeleteRoundParameter)

    /**
     * A round whose roundPlayers is null is left untouched, and the call succeeds with
     * Result.success(null).
     */
    protected fun deleteRound(parameter: DeleteRoundParameter) : Single<*>?  =
        parameter.roundToDelete.roundPlayers?.let {
            // Each round player's points come off the game player whose playerId matches the round player's;
            // first throws NoSuchElementException if none matches.
            Flowable.fromIterable(it).flatMap({ round ->
                // Subtract points from gamePlayer
                val gamePlayer =
                    parameter.gamePlayers.map { gp -> gp as GamePlayer }.first { gp -> gp.player?.playerId == round.player?.playerId }
                gamePlayer.total -= round.points
                gameRepository.updateGamePlayer(gamePlayer as GamePlayer).toFlowable()
            }, { roundPlayer, _ -> roundPlayer }).flatMap {
                roundRepository.getPlayerRoundScore(it).toFlowable()
            }.toList().toFlowable().flatMap{
                parameter.game.roundCount--
                gameRepository.update(parameter.game as Game).toFlowable()
            }.flatMap {
                // The round is deleted last, and the delete result is what the Single emits.
                roundRepository.delete(parameter.roundToDelete).toFlowable()
            }.singleOrError()
        } ?: Single.just(Result.success(null))
}
