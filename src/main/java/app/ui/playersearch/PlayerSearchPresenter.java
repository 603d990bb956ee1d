/*
 * Runs player searches through two use cases and turns the players each one returns into list
 * items for the view. Both search methods pass a parameter object and a callback to execute(). On
 * success the callback wraps each Player in a PlayerListItem, tagged HISTORY or SEARCH, and sends
 * the list with the caller's requestId to showPlayerSuggestions.
 */
package app.ui.playersearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.game.Destination;
import app.scoring.ExcludedPlayersParameter;
import app.scoring.FindPlayerByNameUseCase;
import app.scoring.FindPlayersUseCase;
import app.scoring.PlayerExclusionParameter;
import items.PlayerListItem;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.belotescore.base.BasePresenter;
import kotlin.collections.CollectionsKt;

public final class PlayerSearchPresenter extends BasePresenter implements PlayerSearchPresenterView {
    private final FindPlayersUseCase searchPlayersUseCase;
    private final FindPlayerByNameUseCase searchRecentPlayersUseCase;

    public PlayerSearchPresenter(FindPlayersUseCase searchPlayersUseCase, FindPlayerByNameUseCase searchRecentPlayersUseCase) {
        Intrinsics.checkNotNullParameter(searchPlayersUseCase, "searchPlayersUseCase");
        Intrinsics.checkNotNullParameter(searchRecentPlayersUseCase, "searchRecentPlayersUseCase");
        this.searchPlayersUseCase = searchPlayersUseCase;
        this.searchRecentPlayersUseCase = searchRecentPlayersUseCase;
    }

    /**
     * The view is cast to PlayerSuggestionsView. When no view is set this returns null, which the
     * callbacks check for.
     */
    public static final PlayerSuggestionsView viewOf(PlayerSearchPresenter playerSearchPresenter) {
        return ((PlayerSuggestionsView)playerSearchPresenter.getView());
    }

    @Override
    public void searchRecentPlayers(int requestId, String[] playersToExclude) {
        Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");
        // Recent players are searched with only the exclusion list; no name is given.
        this.searchRecentPlayersUseCase.execute(new ExcludedPlayersParameter(playersToExclude), new ResultCallback() {
            public void handleResult(List players) {
                // A null player list throws here, before the view is looked up.
                Intrinsics.checkNotNullParameter(players, "t");
                PlayerSuggestionsView view = PlayerSearchPresenter.viewOf(PlayerSearchPresenter.this);
                // With no view attached, the results are dropped and nothing is shown.
                if (view != null) {
                    Iterable iterable = (Iterable)players;
                    // The initial capacity is the list size when the input is a Collection, or 10
                    // otherwise. For example, three players give capacity 3.
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Player player = (Player)next;
                        // Recent results are tagged Destination.HISTORY, which sets them apart
                        // from name-search results.
                        arrayList.add(new PlayerListItem(player, Destination.HISTORY));
                    }
                    // requestId is passed back unchanged so the view can match these suggestions
                    // to the request that produced them.
                    view.showPlayerSuggestions(requestId, (List)arrayList);
                }

            }

            @Override
            public void onSuccess(Object r) {
                // The untyped result is cast to List, so any other type throws ClassCastException
                // here.
                this.handleResult((List)r);
            }
        });
    }

    @Override
    public void searchPlayers(int requestId, String playerName, String[] playersToExclude) {
        Intrinsics.checkNotNullParameter(playerName, "playerName");
        Intrinsics.checkNotNullParameter(playersToExclude, "playersToExclude");
        this.searchPlayersUseCase.execute(new PlayerExclusionParameter(playerName, playersToExclude), new ResultCallback() {
            public void handleResult(List players) {
                Intrinsics.checkNotNullParameter(players, "t");
                PlayerSuggestionsView view = PlayerSearchPresenter.viewOf(PlayerSearchPresenter.this);
                if (view != null) {
                    Iterable iterable = (Iterable)players;
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Player player = (Player)next;
                        // Name-search results are tagged Destination.SEARCH, unlike the HISTORY
                        // tag used for recent players.
                        arrayList.add(new PlayerListItem(player, Destination.SEARCH));
                    }
                    view.showPlayerSuggestions(requestId, (List)arrayList);
                }

            }

            @Override
            public void onSuccess(Object r) {
                this.handleResult((List)r);
            }
        });
    }
}
