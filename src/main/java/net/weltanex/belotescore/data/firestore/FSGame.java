/*
 * Persisted game record whose @ModelField fields carry the game's ids, dates, dealer, counts,
 * rounds and game players, exposed through the AbstractGame getters and setters.
 * getRoundScoreDisplays turns the stored rounds into UI rows in five steps. It maps players to
 * active flags, builds one row per stored round-player entry, orders players by position, collects
 * the distinct round ids, and then passes everything to
 * RoundScoreDisplay.companion.createDisplays. That call fills in placeholders for missing
 * round-player pairs. The round and player lists stay null until set, and every step treats null
 * as empty or absent.
 */
package net.weltanex.belotescore.data.firestore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import persistence.Model;
import persistence.ModelField;

import game.AbstractGame;

import net.weltanex.belotescore.data.business.ui.RoundScoreDisplay;

import kotlin.ranges.RangesKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

@Model
public final class FSGame extends AbstractGame {
    private String name;
    @ModelField
    private Long gameId = null;
    @ModelField
    private Date creationDate = null;
    @ModelField
    private Date modificationDate = null;
    @ModelField
    private Integer dealerId = null;
    @ModelField
    private int playerCount = 0;
    @ModelField
    private int playingPlayersCount = 0;
    @ModelField
    private String deadPlayerRelativePositions = null;
    @ModelField
    private String remoteRoomId = null;
    @ModelField
    private int roundCount = 0;
    /**
     * Null until setRoundList is called. getRoundScoreDisplays then yields no rounds.
     */
    @ModelField
    private List<FSRound> roundList = null;
    @ModelField
    private List<FSGamePlayer> gamePlayerList = null;

    public Date getCreationDate() {
        return this.creationDate;
    }

    @Override // game.AbstractGame
    public String getDeadPlayerRelativePositions() {
        return this.deadPlayerRelativePositions;
    }

    @Override // game.AbstractGame
    public Integer getDealerId() {
        return this.dealerId;
    }

    @Override // game.AbstractGame
    public Long getGameId() {
        return this.gameId;
    }

    @Override // game.AbstractGame
    public List<FSGamePlayer> getGamePlayerList() {
        return this.gamePlayerList;
    }

    /**
     * A room's game is not loaded from the local tables: its players are those synced with it.
     */
    @Override // game.AbstractGame
    public int getAllPlayersCount() {
        return this.gamePlayerList != null ? this.gamePlayerList.size() : 0;
    }

    public Date getModificationDate() {
        return this.modificationDate;
    }

    public final String getName() {
        return this.name;
    }

    @Override // game.AbstractGame
    public int getPlayerCount() {
        return this.playerCount;
    }

    @Override // game.AbstractGame
    public int getPlayingPlayersCount() {
        return this.playingPlayersCount;
    }

    public String getRemoteRoomId() {
        return this.remoteRoomId;
    }

    @Override // game.AbstractGame
    public int getRoundCount() {
        return this.roundCount;
    }

    @Override // game.AbstractGame
    public List<FSRound> getRoundList() {
        return this.roundList;
    }

    /**
     * Result order: ascending round id, then player position. Entries whose round id or player is
     * missing are left out of the grid's axes.
     */
    public final List<RoundScoreDisplay> getRoundScoreDisplays() {
        // Player id to active flag, used for the stored rounds.
        List<FSGamePlayer> gamePlayerList = getGamePlayerList();
        Map linkedHashMap;
        if (gamePlayerList != null) {
            // The map is sized for the number of game players, with a floor of 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(gamePlayerList, 10)), 16);
            linkedHashMap = new LinkedHashMap(capacity);
            for (FSGamePlayer fSGamePlayer : gamePlayerList) {
                FSPlayer player = fSGamePlayer.getPlayer();
                // A game player without an FSPlayer is stored under a null key. For a repeated
                // player id, the later entry's flag wins.
                Pair pair = TuplesKt.to(player != null ? Integer.valueOf(player.getPlayerId()) : null, fSGamePlayer.getActive());
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            linkedHashMap = null;
        }
        // Displays of all stored rounds.
        List<FSRound> roundList = getRoundList();
        List displays;
        if (roundList != null) {
            ArrayList allDisplays = new ArrayList();
            for (FSRound fSRound : roundList) {
                List<FSPlayerRound> roundPlayerList = fSRound.getRoundPlayerList();
                List list;
                if (roundPlayerList != null) {
                    Collection roundDisplays = new ArrayList(CollectionsKt.collectionSizeOrDefault(roundPlayerList, 10));
                    for (FSPlayerRound fSPlayerRound : roundPlayerList) {
                        double points = fSPlayerRound.getPoints();
                        boolean taker = fSPlayerRound.getTaker();
                        boolean called = fSPlayerRound.getCalled();
                        Boolean active;
                        boolean booleanValue;
                        // A player id that is missing from the map, or a map that is null, makes
                        // the row inactive.
                        if (linkedHashMap != null && (active = (Boolean) linkedHashMap.get(fSPlayerRound.getPlayerId())) != null) {
                            booleanValue = active;
                        } else {
                            booleanValue = false;
                        }
                        int oudlersCount = fSRound.getOudlersCount();
                        int contract = fSRound.getContract();
                        Long id = fSRound.getId();
                        // A null round id or player id becomes 0 in the row and in its key.
                        long longValue = id != null ? id.longValue() : 0L;
                        Integer playerId = fSPlayerRound.getPlayerId();
                        long intValue = playerId != null ? playerId.intValue() : 0L;
                        double score = fSRound.getScore();
                        String calledCards = fSRound.getCalledCards();
                        // Stored rows always carry belote false and bonus 0. Score, contract,
                        // oudlers and called cards come from the round, not from the player entry.
                        roundDisplays.add(new RoundScoreDisplay(points, taker, called, booleanValue, oudlersCount, contract, longValue, intValue, score, false, calledCards, 0));
                    }
                    list = CollectionsKt.toList(roundDisplays);
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                } else {
                    list = CollectionsKt.emptyList();
                }
                CollectionsKt.addAll(allDisplays, list);
            }
            // Orders rows by player id only. Kotlin's sortedWith is stable, so each player's rows
            // keep their round order. When two rows share a key, the later one here overwrites the
            // earlier one in rawDisplays.
            displays = CollectionsKt.sortedWith(allDisplays, new RoundScoreComparator());
        } else {
            displays = null;
        }
        // Player ids ordered by position.
        List<FSGamePlayer> gamePlayerList2 = getGamePlayerList();
        List sortedPlayers;
        List playerIds;
        // Game players without an FSPlayer are dropped, so they get no column in the grid.
        if (gamePlayerList2 != null && (sortedPlayers = CollectionsKt.sortedWith(gamePlayerList2, new PlayerPositionComparator())) != null) {
            playerIds = new ArrayList();
            for (FSGamePlayer fSGamePlayer : (Iterable<FSGamePlayer>) sortedPlayers) {
                FSPlayer player = fSGamePlayer.getPlayer();
                Integer playerId;
                if (player != null) {
                    playerId = player.getPlayerId();
                } else {
                    playerId = null;
                }
                if (playerId != null) {
                    playerIds.add(playerId);
                }
            }
        } else {
            playerIds = CollectionsKt.emptyList();
        }
        // Distinct round ids.
        List<FSRound> roundList2 = getRoundList();
        List roundIds;
        if (roundList2 != null) {
            Collection ids = new ArrayList();
            for (FSRound fSRound : roundList2) {
                Long id = fSRound.getId();
                if (id != null) {
                    ids.add(id);
                }
            }
            List distinctIds = CollectionsKt.distinct(ids);
            if (distinctIds != null) {
                // Round ids are de-duplicated and sorted ascending; rounds with a null id are
                // skipped.
                roundIds = CollectionsKt.sorted(distinctIds);
                if (roundIds == null) {
                    roundIds = CollectionsKt.emptyList();
                }
            } else {
                roundIds = CollectionsKt.emptyList();
            }
        } else {
            roundIds = CollectionsKt.emptyList();
        }
        // Player id to active flag, skipping players without a player.
        List<FSGamePlayer> gamePlayerList3 = getGamePlayerList();
        Map playersToActive;
        if (gamePlayerList3 != null) {
            Collection pairs = new ArrayList();
            for (FSGamePlayer fSGamePlayer2 : gamePlayerList3) {
                FSPlayer player2 = fSGamePlayer2.getPlayer();
                Pair pair;
                if (player2 != null) {
                    pair = TuplesKt.to(player2.getPlayerId(), fSGamePlayer2.getActive());
                } else {
                    pair = null;
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            // Used only for placeholder rows. Kotlin's toMap keeps the last flag for a repeated
            // player id.
            playersToActive = MapsKt.toMap(pairs);
            if (playersToActive == null) {
                playersToActive = MapsKt.emptyMap();
            }
        } else {
            playersToActive = MapsKt.emptyMap();
        }
        // Displays keyed by "roundId_playerId".
        Map rawDisplays;
        if (displays != null) {
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(displays, 10)), 16);
            rawDisplays = new LinkedHashMap(capacity);
            for (RoundScoreDisplay roundScoreDisplay : (Iterable<RoundScoreDisplay>) displays) {
                // The key matches RoundScoreDisplay.getId, so createDisplays can find each stored
                // row.
                Pair pair = TuplesKt.to(roundScoreDisplay.getRoundId() + "_" + roundScoreDisplay.getPlayerId(), roundScoreDisplay);
                rawDisplays.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            rawDisplays = MapsKt.emptyMap();
        }
        return RoundScoreDisplay.companion.createDisplays(roundIds, playerIds, playersToActive, rawDisplays);
    }

    public void setCreationDate(Date date) {
        this.creationDate = date;
    }

    @Override // game.AbstractGame
    public void setDeadPlayerRelativePositions(String deadPlayerRelativePositions) {
        this.deadPlayerRelativePositions = deadPlayerRelativePositions;
    }

    @Override // game.AbstractGame
    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    @Override // game.AbstractGame
    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    /**
     * Replacing this list changes getAllPlayersCount and the player axis of getRoundScoreDisplays.
     */
    public void setGamePlayerList(List<FSGamePlayer> list) {
        this.gamePlayerList = list;
    }

    public void setModificationDate(Date date) {
        this.modificationDate = date;
    }

    @Override // game.AbstractGame
    public void setPlayerCount(int playerCount) {
        this.playerCount = playerCount;
    }

    @Override // game.AbstractGame
    public void setPlayingPlayersCount(int playingPlayersCount) {
        this.playingPlayersCount = playingPlayersCount;
    }

    public void setRemoteRoomId(String remoteRoomId) {
        this.remoteRoomId = remoteRoomId;
    }

    @Override // game.AbstractGame
    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    /**
     * Replacing this list changes the round axis and the stored rows of getRoundScoreDisplays.
     */
    public void setRoundList(List<FSRound> list) {
        this.roundList = list;
    }
}
