package app.scoring

import android.content.res.Resources
import app.base.EvviViaUseCase
import app.data.repository.GameQueries
import app.manager.GameSyncController
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.data.models.GamePlayer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * Use case for saving a game to its repository.
 */
class SaveGameWithDealerUseCase(
    resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val gameRepository: GameQueries,
    remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(
    resources, executorThread, uiThread,
    remoteRoomSynchronisationManager
) {

    /**
     * Assigns the dealer for the next round of the game if a dealer is set
     * and saves the game to the repository.
     *
     * @param parameter the game to be saved and its players at the table
     * @return the repository's save operation
     */
    override fun createObservable(parameter: Any): Single<*> {
        parameter as TableGameItem
        // A null dealerId means no dealer is set, and the game is saved with no dealer change.
        val currentDealerId = parameter.game.dealerId
        if (currentDealerId != null) {
            // The id is passed as Int to GamePlayer.Companion.findNextPlayerId, one player on.
            val dealerId = currentDealerId.toInt()
            parameter.game.dealerId = (GamePlayer.Companion as GamePlayer.Companion).findNextPlayerId(
                parameter.atTheTableGamePlayers.map { it as GamePlayer },
                dealerId, 1
            )
        }
        // The game is changed in place before saving, so the caller's TableGameItem also holds the
        // new dealer id.
        return gameRepository.update(parameter.game as Game)
    }
}
