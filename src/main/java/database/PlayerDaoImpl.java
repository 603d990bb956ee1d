/*
 * Player queries over the Dao a subclass provides. One is a LIKE search on player_name that leaves
 * out given names and keeps rows whose active column is 0. The other returns the first player with
 * an exact name, or creates and stores one. Values go in through SelectArg, so they are bound as
 * query parameters and not spliced into the SQL.
 */
package database;

import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Player;

public abstract class PlayerDaoImpl extends BaseDao {

  public PlayerDaoImpl(TarotDatabaseHelper databaseHelper) {
     super(databaseHelper);
  }

  public final List findActivePlayers(String name, String[] playersToExclude) {
      Intrinsics.checkNotNullParameter(name, "playerName");
      Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");
      try {
          SelectArg nameArg = new SelectArg();
          Where where = this.getDao().queryBuilder().where().like("player_name", nameArg);
          // Names longer than one character may also match in the middle of a player name
          String exp = name.length() > 1 ? "%" + name + "%" : name + "%";
          nameArg.setValue(exp);
          // Each excluded name adds AND player_name <> ?; an empty array adds no condition.
          for (String s : playersToExclude) {
              SelectArg excludeArg = new SelectArg();
              where.and().ne("player_name", excludeArg);
              // A SelectArg is read when the query runs, so setting its value after adding it to
              // the where clause still binds it.
              excludeArg.setValue(s);
          }

          where.and().eq("active", 0);
          List q = this.getDao().query(where.prepare());
          Intrinsics.checkNotNullExpressionValue(q, "query(...)");
          return q;
      } catch (SQLException e) {
          throw sneakyThrow(e);
      }
  }

  public final Player getOrCreatePlayer(String playerName) {
      Intrinsics.checkNotNullParameter(playerName, "playerName");

      try {
          SelectArg playerNameArg = new SelectArg();
          playerNameArg.setValue(playerName);
          // Exact, case-sensitive equality on player_name, bound through the SelectArg.
          List found = this.getDao().queryForEq("player_name", playerNameArg);
          Player res;

          // The new player is inserted, so a later call with the same name finds that row instead
          // of creating another.
          if (found == null || found.isEmpty()) {
              res = Player.Companion.createPlayer(playerName);
              this.getDao().create(res);
          } else {
              // If several players share the name, the first row returned wins.
              Object first = found.get(0);
              Intrinsics.checkNotNullExpressionValue(first, "get(...)");
              res = (Player) first;
          }
          return res;
      } catch (SQLException e) {
          throw sneakyThrow(e);
      }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
