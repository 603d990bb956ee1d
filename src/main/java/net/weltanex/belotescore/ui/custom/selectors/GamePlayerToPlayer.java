/*
 * A Kotlin function object that maps a GamePlayer2 to its Player2 through getPlayer. invoke casts
 * its untyped argument, and MultiPlayersSelector.getSelectedPlayers uses the shared INSTANCE as
 * its mapper.
 */
package net.weltanex.belotescore.ui.custom.selectors;

import game.GamePlayer2;
import game.Player2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GamePlayerToPlayer extends Lambda implements Function1 {
    GamePlayerToPlayer() {
        super(1);
    }

    public final Player2 toPlayer(GamePlayer2 it) {
        return it.getPlayer();
    }

    @Override
    public Object invoke(Object gamePlayer) {
        return this.toPlayer((GamePlayer2) gamePlayer);
    }
    public static final GamePlayerToPlayer INSTANCE = new GamePlayerToPlayer();
}
