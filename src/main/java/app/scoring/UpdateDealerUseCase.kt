/*
 * Starts a game from a player selection. The game is created and its new id is copied to the
 * parameter. Each listed player is matched to a stored player by normalized name and saved as a
 * game player. The dealer and the other players' relative seats are then stored, and the game is
 * reloaded. Creation comes first because the game players and the reload both need the id.
 */
package app.scoring

import android.content.res.Resources
import app.base.EvviViaUseCase
import app.data.repository.GameQueries
import app.data.repository.PlayersRepository
import app.manager.GameSyncController
import app.manager.NewGameAnalytics
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.data.models.GamePlayer
import net.weltanex.belotescore.data.models.Player
import game.GamePlayer2

class UpdateDealerUseCase(
    resources: Resources,
    executorThread: Scheduler,
    uiThread: Scheduler,
    private val gameRepository: GameQueries,
    private val playerRepository: PlayersRepository,
    private val trackingManager: NewGameAnalytics,
    remoteRoomSynchronisationManager: GameSyncController
) : EvviViaUseCase(resources, executorThread, uiThread, remoteRoomSynchronisationManager) {

    override fun createObservable(parameter: Any): Single<*>? =
        updateDealer(parameter as PlayerSelectionParameter)

    protected fun updateDealer(parameter: PlayerSelectionParameter): Single<*> {
        // This is logged when the Single is built, before anything is stored, so it runs even if
        // creation fails later.
        trackingManager.logNewGame(parameter.players.size)
        return (gameRepository.create(parameter.game as Game) as Single<*>).toFlowable().flatMap {
            game -> parameter.game.gameId = (game as Game).gameId
            Flowable.fromIterable(parameter.players.filterNotNull())
        }.flatMap({ gamePlayer ->
            playerRepository.findPlayerByName(Player.Companion.normalizeName((gamePlayer as GamePlayer2).name)).toFlowable()
        }, { gamePlayer, player -> Pair(gamePlayer, player) }).flatMap({ pair ->
            val gamePlayer = pair.first
            // Only GamePlayer entries get the player and game set, and any other entry fails at
            // the cast on the next line.
            if (gamePlayer is GamePlayer) {
                gamePlayer.player = pair.second as Player
                gamePlayer.game = parameter.game as Game
            }
            gameRepository.createGamePlayer(pair.first as GamePlayer).toFlowable()
        }, { player, round -> player }).toList().flatMap { pairs ->
            // Positions of the other players, relative to the selected player
            val deadRelativePositions = parameter.gamePlayer?.let { gamePlayer ->
                parameter.otherPlayers?.map { ((it as GamePlayer2).position - gamePlayer.position + parameter.players.size) % parameter.players.size }?.sorted()
            }
            // The dealer is the saved entry whose position equals the selected player's. With no
            // selected player, nothing matches and dealerId stays null.
            val dealerPair = pairs.firstOrNull { pair -> (pair.first as GamePlayer2).position == parameter.gamePlayer?.position }
            val dealerId = (dealerPair?.second as Player?)?.playerId
            // For example, with 4 players, the selected one at 1 and others at 3 and 0, the list
            // is (3-1+4)%4=2 and (0-1+4)%4=3, giving [2, 3]. The game is saved only if a dealer
            // was found or this list is non-empty.
            if (dealerId != null || !deadRelativePositions.isNullOrEmpty()) {
                parameter.game.dealerId = dealerId
                parameter.game.deadRelativePositions = deadRelativePositions
                // The chain waits for this update, so the reload sees the stored dealer.
                return@flatMap gameRepository.update(parameter.game as Game).ignoreElement()
                    .andThen(Single.just(pairs.map { pair -> pair.first }))
            }
            // In both branches the game is then reloaded by id, using -1 if the id is missing.
            Single.just(pairs.map { pair -> pair.first })
        }.flatMap { gamePlayers ->
            gameRepository.getGame(parameter.game.gameId?.toInt() ?: -1)
        }
    }
}
