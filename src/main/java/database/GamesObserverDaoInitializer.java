/*
 * Function0 that GamesObserverDaoImpl wraps in a Kotlin Lazy, so the GamesObserver Dao is fetched
 * from the database helper only when it is first needed. super(0) gives the lambda an arity of
 * zero. A SQLException from getDao leaves invoke unchecked, since Function0.invoke declares none.
 */
package database;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.weltanex.belotescore.data.models.GamesObserver;

final class GamesObserverDaoInitializer extends Lambda implements Function0 {
      final TarotDatabaseHelper databaseHelper;

      GamesObserverDaoInitializer(TarotDatabaseHelper databaseHelper) {
         super(0);
         this.databaseHelper = databaseHelper;
      }

      @Override
      public final Dao invoke() {
         try {
            return this.databaseHelper.getDao(GamesObserver.class);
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
