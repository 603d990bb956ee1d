/*
 * A stateless function from a GamePlayer to its getName value. It is shared through INSTANCE, so
 * AddAPlayerToCurrentGameView can map excluded players to names without creating a new function
 * each time.
 */
package net.weltanex.belotescore.ui.custom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.data.models.GamePlayer;

final class PlayerNameExtractor extends Lambda<String> implements Function1<GamePlayer, String> {
   public static final PlayerNameExtractor INSTANCE = new PlayerNameExtractor();

   PlayerNameExtractor() {
      super(1);
   }

   public final String extract(GamePlayer player) {
      return player.getName();
   }

   @Override
   public String invoke(GamePlayer player) {
      return this.extract(player);
   }
}
