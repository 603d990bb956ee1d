/*
 * Contract for observer storage: saving an observer, and mapping player ids to remote user ids.
 */
package database;

import java.util.List;

import net.weltanex.belotescore.data.models.GamesObserver;

public interface GamesObserverDao extends GenericDao {
    GamesObserver saveObserver(GamesObserver gamesObserver);
    List findRemoteUserIds(List playerIds);

}
