package app.scoring

import android.content.res.Resources
import app.base.EvviViaUseCase
import app.data.repository.GameQueries
import app.manager.GameSyncController
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.data.models.GamePlayer

class UpdateGamePlayersUseCase(
    resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val gameRepository: GameQueries,
    remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(resources, executorThread, uiThread, remoteRoomSynchronisationManager) {

    /**
     * The parameter must be a GamePlayerStateParameter; any other type throws ClassCastException
     * before a Single is built.
     */
    override fun createObservable(parameter: Any): Single<*>? =
        updatePlayers(parameter as GamePlayerStateParameter)

    protected fun updatePlayers(parameter: GamePlayerStateParameter): Single<*> {
        // The change is left to setGamePlayerActive, and every player at the table is cast to
        // GamePlayer, so one entry of another type fails the call.
        return gameRepository.setGamePlayerActive(
            parameter.game as Game,
            parameter.gamePlayer as GamePlayer,
            parameter.atTheTableGamePlayers.map { it as GamePlayer },
            parameter.isActive
        )
    }
}
