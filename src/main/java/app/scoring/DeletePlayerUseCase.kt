/*
 * Saves the game, then asks the player repository to count the given game players, and that count
 * is what the returned Single emits.
 */
package app.scoring

import android.content.res.Resources
import app.base.EvviViaUseCase
import app.data.repository.GameQueries
import app.data.repository.PlayersRepository
import app.manager.GameSyncController
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import net.weltanex.belotescore.data.models.Game

class DeletePlayerUseCase(
    resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val playerRepository: PlayersRepository,
    private val gameRepository: GameQueries,
    remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(resources, executorThread, uiThread, remoteRoomSynchronisationManager) {

    override fun createObservable(parameter: Any): Single<*>? =
        deletePlayer(parameter as GamePlayersParameter)

    /**
     * Only the game is changed here. The count runs only after the update succeeds, and a failed
     * update skips it and fails the Single.
     */
    protected fun deletePlayer(parameter: GamePlayersParameter) =
        gameRepository.update(parameter.game as Game).flatMap{
            playerRepository.countPlayers(parameter.gamePlayers)
        }
}
