/*
 * Performs the save behind GameRepository.saveGameWithPlayers. Each game player is created or
 * updated through the dao's game-player dao, then the game is updated, and the same Game instance
 * is returned.
 */
package app.data.repository;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.data.models.GamePlayer;

final class SaveGameWithPlayersOp extends Lambda implements Function0 {
    final List gamePlayers;
    final GameRepository repository;
    final Game game;

    SaveGameWithPlayersOp(List gamePlayers, GameRepository repository, Game game) {
        super(0);
        this.gamePlayers = gamePlayers;
        this.repository = repository;
        this.game = game;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from the dao calls leave invoke without being
     * declared. A failing player save stops the loop, and the game update is then skipped.
     */
    @lombok.SneakyThrows
    @Override
    public final Game invoke() {
        Iterable iterable = (Iterable) gamePlayers;
        BaseRepository base = repository;

        for (GamePlayer gamePlayer : (Iterable<GamePlayer>) iterable) {
            ((database.GameRepository) base.getDao()).getGamePlayerDao().createOrUpdate(gamePlayer);
        }

        ((database.GameRepository) repository.getDao()).update(game);
        return game;
    }
}
