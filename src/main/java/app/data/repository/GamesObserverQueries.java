package app.data.repository;

import d8.g_2;

import java.util.List;

import net.weltanex.belotescore.data.models.GamesObserver;

public interface GamesObserverQueries extends CrudRepository {

    /**
     * saveObservers takes a raw List, so element types are not checked at this level.
     */
    g_2 saveObserver(GamesObserver gamesObserver);
    g_2 saveObservers(List gamesObservers);

}
