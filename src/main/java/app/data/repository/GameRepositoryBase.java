package app.data.repository;

import d8.f_2;
import d8.g_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.weltanex.belotescore.data.models.Game;

public abstract class GameRepositoryBase extends BaseRepository implements GameListRepository {

    public GameRepositoryBase(f_2 backgroundScheduler) {
        // Binds the repository to Game. The dao is injected inside this super call, before the
        // remaining constructor lines run.
        super(backgroundScheduler, Game.class);
        Intrinsics.h(backgroundScheduler, "backgroundScheduler");
    }

    @Override
    public g_2 getGamesForRound(int gameId) {
        final class GamesForRoundOperation extends Lambda implements Function0 {
            GamesForRoundOperation() {
                super(0);
            }

            @Override
            public final List invoke() {
                // The dao is read when the operation runs, not when getGamesForRound is called.
                return ((database.GameRepository) GameRepositoryBase.this.getDao()).findByGameId(gameId);
            }
        }
        // Goes through runInBackground, so the list passes through Result before it is emitted.
        return super.runInBackground(new GamesForRoundOperation());
    }
}
