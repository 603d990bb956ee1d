/*
 * Loads the stored round results of each listed player for a game and wraps them, with a stats
 * table built from that game, in a GameStatsDisplay.
 */
package app.scoring

import android.content.res.Resources
import app.base.BaseUseCase
import app.data.repository.RoundsRepository
import stats.GameStatsTable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import net.weltanex.belotescore.data.models.GamePlayer

class CreateRoundUseCase(
    resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val roundRepository: RoundsRepository
) : BaseUseCase(resources, executorThread, uiThread) {

    override fun createObservable(parameter1: Any): Single<*>? =
        createRound(parameter1 as GameWithPlayers)

    protected fun createRound(parameter: GameWithPlayers): Single<*>? {
        // Without a gameId nothing is queried, and the Single fails with a bare Exception.
        return parameter.game.gameId?.let {
            // Every entry of gamePlayers is cast to GamePlayer, so an entry of another type fails
            // the call.
            roundRepository.getPlayerRoundsForGame(it, parameter.gamePlayers.map { gamePlayer -> gamePlayer as GamePlayer })
                .map { playerRounds ->
                    GameStatsDisplay(
                        playerRounds as List<*>,
                        GameStatsTable.EMPTY.fromGame(parameter.game)
                    )
                }
        }
            ?: Single.error<Any>(Exception())
    }
}
