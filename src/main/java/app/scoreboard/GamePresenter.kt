/*
 * Presenter for the scoreboard screen that turns view actions into use-case calls (via syncRoom or
 * execute) and sends results back to the attached view through its inner callback classes. Each
 * callback gets an error string from resources, and most also get the view's coroutine scope, or
 * null when no view is attached. Loading is chained: loadGame's callback hands the game to
 * invitationPresenter and then starts loadGamePlayers. Lifecycle calls and attachView are
 * forwarded to invitationPresenter as well. Every lateinit use case must be assigned before the
 * method that uses it is called.
 */
package app.scoreboard

import app.callback.ResultCallback
import app.manager.GameSyncController
import app.evvivia.Presenter
import app.scoring.AbstractResultObserver
import app.scoring.CreateRoundUseCase
import app.scoring.DeleteGameUseCase
import app.scoring.DeletePlayerUseCase
import app.scoring.DeleteRoundParameter
import app.scoring.DeleteRoundUseCase
import app.scoring.GameIdParameter
import app.scoring.GameLoadTask
import app.scoring.GamePenaltiesParameter
import app.scoring.GamePlayerStateParameter
import app.scoring.GamePlayersParameter
import app.scoring.GameScoreTotals
import app.scoring.GameStatsDisplay
import app.scoring.GameWithPlayers
import app.scoring.GetGameUseCase
import app.scoring.NamedGamePlayersParameter
import app.scoring.RoundSaveUseCase
import app.scoring.SaveGameWithDealerUseCase
import app.scoring.TableGameItem
import stats.GameStatsTable
import app.tarot.RefreshState
import app.usecase.game.GameByIndexUseCase
import app.util2.SettingsKt.isAskForDeadPlayersConfirmation
import game.AbstractGame
import game.GamePlayer2
import app.view.MessageView
import net.weltanex.belotescore.data.models.Game
import net.weltanex.belotescore.data.models.Round
import net.weltanex.tarotscore.R

class GamePresenter (
	private val invitationPresenter: Presenter
) : ScorePresenterBase(), ScoreBoardView {
	/**
	 * Accessing any of these before assignment throws UninitializedPropertyAccessException, so
	 * setup must fill them before the first view action.
	 */
	lateinit var loadGameUseCase: GetGameUseCase
	lateinit var getRoundsForGameUseCase: CreateRoundUseCase
	lateinit var getGamePlayerForGameUseCase: GameLoadTask
	lateinit var goToNextDealerUseCase: SaveGameWithDealerUseCase
	lateinit var addOrModifyPenaltyRoundUseCase: RoundSaveUseCase
	lateinit var updateGameConfigurationUseCase: DeletePlayerUseCase
	lateinit var deleteGameUseCase: DeleteGameUseCase
	lateinit var deleteRoundUseCase: DeleteRoundUseCase
	lateinit var getGameStatsUseCase: GameByIndexUseCase

	/**
	 * A null view gives null, so results that arrive after detaching are dropped. A view of any
	 * other type throws ClassCastException.
	 */
	private val viewOrNull: ScoreBoardScreenView?
		get() = view as ScoreBoardScreenView?
	lateinit var scheduler: GameSyncController

	/**
	 * Starts at -1 and only changes through showRoundDate; getRoundTimestamp returns whatever
	 * value was stored last.
	 */
	private var gameId: Long = -1L

	override fun getRoundTimestamp(): Long =
		gameId

	/**
	 * A null game counts as finished, because null != false is true, so the screen acts as if the
	 * game has ended until one is loaded.
	 */
	override fun isGameFinished(): Boolean =
		game?.isTerminated() != false

	override fun deleteRound(
		roundToDelete: Round,
		game: AbstractGame,
		gamePlayers: List<GamePlayer2>, roundIndex: Int
	) {
		// The callback keeps roundIndex and the player list so it can report the row position and
		// the player count once the deletion succeeds.
		deleteRoundUseCase.syncRoom(
			DeleteRoundParameter(
				roundToDelete,
				game, gamePlayers
			),
			DeleteRoundCallback(
				roundIndex, gamePlayers, viewOrNull?.getCoroutineScope(),
				resources.getString(R.string.round_cannot_be_deleted)
			)
		)
	}

	override fun create(screenView: Any?) {
		// A screen that is not a ScoreBoardScreenView fails here with ClassCastException before
		// anything is attached.
		attachView(screenView as ScoreBoardScreenView)
	}

	override fun updatePlayer(
		game: AbstractGame, gamePlayer: GamePlayer2,
		atTheTableGamePlayers: List<GamePlayer2>,
		status: Boolean
	) {
		this.playerActivityForGameUseCase.syncRoom(
			GamePlayerStateParameter(
				game, gamePlayer, atTheTableGamePlayers, status
			),
			UpdatePlayerCallback(
				gamePlayer, viewOrNull?.getCoroutineScope(),
				resources.getString(R.string.player_cannot_be_updated)
			)
		)
	}

	/**
	 * The gameId parameter shadows the Long field; the stats lookup uses only this Int.
	 */
	override fun loadPlayerStats(gamePlayer: GamePlayer2, gameId: Int) {
		this.getGameStatsUseCase.execute(
			gameId, object : ResultCallback<GameStatsTable>() {
				override fun onSuccess(t: GameStatsTable) {
					val gameStats: GameStatsTable? = t

					viewOrNull?.showPlayerStats(gamePlayer, gameStats)
				}
			}
		)
	}

	override fun createGame(
		game: AbstractGame,
		name: String, isTemplate: Boolean,
		gamePlayers: List<GamePlayer2>
	) {
		addPlayerToGameUseCase.syncRoom(
			NamedGamePlayersParameter(
				name, isTemplate, game, gamePlayers
			),
			CreateGameCallback(
				viewOrNull?.getCoroutineScope(),
				resources.getString(R.string.game_cannot_be_created)
			)
		)
	}

	/**
	 * Exits early when no game is loaded. Zero dead players clears highlights with an empty array.
	 * Otherwise: no stored positions removes deadCount rounds; the confirmation setting off
	 * highlights the dead players' ids; the setting on shows the picker. For example, deadCount 2
	 * with positions [1,3] and confirmation on calls showRoundPlayers(2, [1,3]).
	 */
	override fun showDeadPlayers() {
		val game = this.game ?: return
		val deadCount = game.getDeadPlayersCount()
		val deadAbsolutePositions = game.deadAbsolutePositions

		if (deadCount > 0) {
			if (deadAbsolutePositions.isNullOrEmpty())
				viewOrNull?.removeRound(deadCount)
			else if (!isAskForDeadPlayersConfirmation(
					sharedPreferences, resources
				)
			)
				game.getDeadGamePlayers()?.let {
					// Players with a null player or playerId are dropped, and each Long id is
					// narrowed with toInt, so only the low 32 bits are kept.
					it.map { gamePlayer -> gamePlayer.player?.playerId?.toInt() }
						.filterNotNull().toIntArray().let{ highlightedPositions ->
							viewOrNull?.highlightRounds(highlightedPositions)
						}
				}
			else
				viewOrNull?.
				showRoundPlayers(
					deadCount,
					deadAbsolutePositions
				)
		} else viewOrNull?.highlightRounds(IntArray(0))
	}

	override fun loadRounds(
		gamePlayers: List<GamePlayer2>,
		refreshAction: RefreshState
	) {
		// With no game loaded, no use case runs and no callback fires, so the view gets no update.
		game?.let {
			getRoundsForGameUseCase.execute(
				GameWithPlayers(
					it, gamePlayers
				),
				LoadRoundsCallback(
					refreshAction, resources.getString(R.string.game_cannot_be_loaded)
				)
			)
		}
	}

	override fun start() {
		// The base presenter starts before the invitation presenter; stop keeps the same order.
		super.start()
		invitationPresenter.start()
	}

	override fun stop() {
		super.stop()
		invitationPresenter.stop()
	}

	override fun deleteGame(game: AbstractGame) {
		// A game without an id is skipped silently; otherwise the Long id is narrowed to Int for
		// the use case.
		game.id?.toInt()?.let {
			deleteGameUseCase.execute(
				it,
				DeleteGameCallback(
					viewOrNull?.getCoroutineScope(),
					resources.getString(R.string.game_cannot_be_deleted)
				)
			)
		}
	}

	override fun loadGame(id: Long, refreshAction: RefreshState) {
		// The Long id is truncated with toInt, so ids above Int.MAX_VALUE wrap around.
		loadGameUseCase.execute(
			GameIdParameter(id.toInt()),
			LoadGameCallback(
				refreshAction,
				resources.getString(R.string.game_cannot_be_loaded)
			)
		)
	}

	override fun showRoundDate(date: Long) {
		// Stores the given date in gameId, which getRoundTimestamp then returns.
		this.gameId = date
	}

	override fun goToNextDealer(
		game: AbstractGame,
		atTheTableGamePlayers: List<GamePlayer2>
	) {
		goToNextDealerUseCase.syncRoom(
			TableGameItem(
				game,
				atTheTableGamePlayers
			),
			GoToNextDealerCallback(
				game,
				viewOrNull?.getCoroutineScope(),
				resources.getString(R.string.round_cannot_be_added)
			)
		)
	}

	override fun loadGamePlayers(game: AbstractGame, refreshAction: RefreshState) {
		getGamePlayerForGameUseCase.execute(
			game,
			LoadGamePlayersCallback(
				resources.getString(R.string.game_cannot_be_loaded),
				refreshAction
			)
		)
	}

	override fun addPenaltyRound(
		game: AbstractGame,
		gamePlayerPenalties: List<GamePlayer2>,
		round: Round?, activeGamePlayers: List<GamePlayer2>
	) {
		addOrModifyPenaltyRoundUseCase.syncRoom(
			GamePenaltiesParameter(
				game, gamePlayerPenalties, round, activeGamePlayers
			),
			AddPenaltyRoundCallback(
				round, viewOrNull?.getCoroutineScope(),
				resources.getString(R.string.round_cannot_be_added)
			)
		)
	}

	override fun updateGame(game: AbstractGame, gamePlayers: List<GamePlayer2>) {
		updateGameConfigurationUseCase.syncRoom(
			GamePlayersParameter(
				game, gamePlayers
			),
			UpdateGameConfigCallback(
				resources.getString(R.string.game_cannot_be_updated)
			)
		)
	}

	override fun attachView(view: net.weltanex.belotescore.base.BaseView) {
		super.attachView(view)
		// The same view object must also implement InvitationView; otherwise this cast throws
		// after the base attach has already happened.
		invitationPresenter.attachView(view as app.evvivia.InvitationView)
	}

	/**
	 * Passes a null scope, so its error handling gets no MessageView.
	 */
	inner class LoadRoundsCallback(
		val refreshAction: RefreshState, errorMessage: String,
	) : AbstractResultObserver<GameStatsDisplay>(
		null, errorMessage
	) {
		override fun onResult(t: GameStatsDisplay) =
			t.let {
				viewOrNull?.updateScores(
					it.roundScoreDisplays,
					refreshAction,
					it.gameStats
				)
			}
	}

	/**
	 * Forwards the players and the round totals together, with the refreshAction from
	 * loadGamePlayers, so the view redraws the round rows in one step.
	 */
	inner class LoadGamePlayersCallback(
		errorMessage: String, val refreshAction: RefreshState
	) : AbstractResultObserver<GameScoreTotals>(
		null, errorMessage
	) {
		override fun onResult(t: GameScoreTotals) {
			t.let {
				viewOrNull?.
				updateRoundViews(
					it.gamePlayers, refreshAction,
					it.roundScoreTotals
				)
			}
		}
	}

	inner class AddPenaltyRoundCallback(
		val round: Round?,
		scope: MessageView?,
		errorMessage: String
	) : AbstractResultObserver<Game>(scope, errorMessage) {
		/**
		 * On success, reopens the edit dialog with the same round that was passed in, which may be
		 * null when a new penalty round was added.
		 */
		override fun onResult(t: Game) =
			viewOrNull?.
			showRoundEditDialog(round)
	}

	inner class UpdatePlayerCallback(
		private val gamePlayer: GamePlayer2,
		scope: MessageView?, errorMessage: String
	) : AbstractResultObserver<Any?>(
		scope, errorMessage
	) {
		override fun onResult(t: Any?) =
			viewOrNull?.showPlayerDetails(gamePlayer.player)
	}

	inner class GoToNextDealerCallback(
		private val game: AbstractGame,
		scope: MessageView?, errorMessage: String
	) : AbstractResultObserver<Game>(
		scope, errorMessage
	) {
		override fun onResult(t: Game) {
			viewOrNull?.showGameDetails(game)
		}
	}

	inner class UpdateGameConfigCallback(
		errorMessage: String
	) : AbstractResultObserver<Int>(
		null, errorMessage
	) {
		/**
		 * The Int result from the configuration update is passed on as the round to select.
		 */
		override fun onResult(t: Int) =
			viewOrNull?.selectRound(t)
	}

	inner class CreateGameCallback(
		scope: MessageView?,
		errorMessage: String
	) : AbstractResultObserver<Game>(scope, errorMessage) {
		override fun onResult(t: Game) =
			viewOrNull?.showLoading()
	}

	inner class LoadGameCallback(
		private val refreshAction: RefreshState,
		errorMessage: String
	) : AbstractResultObserver<Result<Game>>(
		null, errorMessage
	) {
		/**
		 * A failed Result becomes null through getOrNull, so none of these steps run. On success,
		 * the invitation presenter gets the game first, then the asynchronous player load starts,
		 * then the summary dialog opens.
		 */
		override fun onResult(t: Result<Game>) =
			t.getOrNull()?.let {
				invitationPresenter.setGame(it)
				loadGamePlayers(it, refreshAction)
				viewOrNull?.showGameSummaryDialog(it)
			}
	}

	inner class DeleteGameCallback(
		scope: MessageView?,
		errorMessage: String
	) : AbstractResultObserver<Int>(scope, errorMessage) {
		override fun onResult(t: Int) =
			viewOrNull?.refreshView()
	}

	inner class DeleteRoundCallback(
		private val roundIndex: Int,
		private val gamePlayers: List<GamePlayer2>,
		scope: MessageView?,
		errorMessage: String
	) : AbstractResultObserver<Result<Int>>(
		scope, errorMessage
	) {
		/**
		 * Failures are ignored here. For example, a deleted round at index 3 with 4 players sends
		 * the returned Int and Pair(3, 4).
		 */
		override fun onResult(t: Result<Int>) =
			t.getOrNull()?.let {
				viewOrNull?.updateRoundScore(
					it, Pair(roundIndex, gamePlayers.size)
				)
			}
	}
}
