/*
 * Adds a stored player to a game: the player is found by normalized name, a zero-total game player
 * record placed after the current players is created, and then the game is saved. Each repository
 * call runs only after the one before it succeeds.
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
import net.weltanex.belotescore.data.models.GamePlayer
import net.weltanex.belotescore.data.models.Player

class AddPlayerToGameUseCase(
    resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val gameRepository: GameQueries,
    private val playerRepository: PlayersRepository,
    remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(resources, executorThread, uiThread, remoteRoomSynchronisationManager){

    override fun createObservable(parameter: Any): Single<*>? =
        addPlayer(parameter as NamedGamePlayersParameter)

    protected fun addPlayer(parameter: NamedGamePlayersParameter): Single<*>{
        // If the lookup fails, the whole Single fails, so no record is created and the game is not
        // updated.
        val player = playerRepository.findPlayerByName(Player.Companion.normalizeName(parameter.name))
        return player.flatMap{ foundPlayer ->
            val gamePlayer = GamePlayer()
            gamePlayer.game = parameter.game as Game
            gamePlayer.player = foundPlayer as Player
            gamePlayer.total = 0.0
            gamePlayer.setRoundCount(0)
            // The position equals the number of players already listed, so with three players at 0
            // to 2 the new one gets 3.
            gamePlayer.position = parameter.gamePlayers.size
            gameRepository.createGamePlayer(gamePlayer)
        }.flatMap { _ ->
            if (parameter.isSelected){
                // Both counts go up only for a selected player, and the game is saved either way.
                parameter.game.playerCount++
                parameter.game.playingPlayersCount++
            }
            gameRepository.update(parameter.game as Game)
        }
    }
}
