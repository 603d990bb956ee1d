/*
 * Builds a table of per-player statistics for one game and ranks the players by total score.
 * Builder.fromGame makes one PlayerStats per game player, keyed by player id. It then walks every
 * round to add counts for called players, petit au bout, poignées, misères, taker contracts and
 * oudlers. The values go to the constructor, which sorts the list in place with the highest total
 * first and writes each player's rank into the shared PlayerStats objects. Three getters then sum
 * single counters over all players.
 */
package stats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import game.AbstractGame;
import game.Declaration;
import game.GamePlayer2;
import game.Player2;
import game.PlayerRound;

import app.game.Contract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class GameStatsTable {
    /**
     * Holds the caller's list itself, not a copy; after construction it is in descending total
     * order and every entry carries its rank.
     */
    private final List playerStats;

    public GameStatsTable(List playerStats) {
        Intrinsics.checkNotNullParameter(playerStats, "playerStats");

        this.playerStats = playerStats;
        // sortWith reorders the passed list itself, and PointsComparator puts higher totals first.
        if (playerStats.size() > 1) {
            CollectionsKt.sortWith(playerStats, new PointsComparator());
        }

        // Players with equal totals share a rank; a lower total takes its 1-based position.
        int rank = 1;
        PlayerStats first = (PlayerStats) CollectionsKt.getOrNull(playerStats, 0);
        // Starting from the first player's total keeps rank 1 for the leader; the MAX_VALUE
        // fallback only covers an empty list, where the loop does not run.
        double lastScore = first != null ? first.getTotal() : Double.MAX_VALUE;

        int index = 0;
        for (Object element : playerStats) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PlayerStats playerStat = (PlayerStats) element;
            // Totals 50, 50, 20 trace as: the first 50 is not below 50, so its rank stays 1; the
            // second 50 likewise; 20 is below 50, so its rank becomes its position, 3.
            if (playerStat.getTotal() < lastScore) {
                rank = nextIndex;
            }
            playerStat.setRank(rank);
            // lastScore tracks the previous player rather than the holder of the current rank, so
            // after a tie the next comparison is still against the tied total.
            lastScore = playerStat.getTotal();
            index = nextIndex;
        }
    }

    /**
     * Sums calledWon plus calledLost over every player; an empty table gives 0.
     */
    public final int getTotalCalled() {
        int count = 0;
        for (PlayerStats stats : (List<PlayerStats>) this.playerStats) {
            count += stats.getCalledTotal();
        }
        return count;
    }

    /**
     * Adds both misère counters of every player; an empty table gives 0.
     */
    public final int getTotalMisere() {
        int count = 0;
        for (PlayerStats stats : (List<PlayerStats>) this.playerStats) {
            count += stats.getMisereAtout() + stats.getMisereTete();
        }
        return count;
    }

    public final List getPlayerStats() {
        return this.playerStats;
    }

    /**
     * Sums, over all players, the rounds each took with the PETITE contract, won or lost.
     */
    public final int getTotalPetitTaken() {
        int count = 0;
        for (PlayerStats stats : (List<PlayerStats>) this.playerStats) {
            count += stats.getPetitTakerCount();
        }
        return count;
    }

    /**
     * Has no fields, so fromGame keeps nothing between calls and the shared EMPTY instance can be
     * reused.
     */
    public static final class Builder {

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public final GameStatsTable fromGame(AbstractGame game) {
            Intrinsics.checkNotNullParameter(game, "game");
            // Stays null when the game has no player list; every round is then skipped and an
            // empty table results.
            Map playerMap = null;

            List gamePlayers = game.getGamePlayerList();
            if (gamePlayers != null) {
                Iterable iterable = gamePlayers;
                Collection destination = new ArrayList();
                for (Object element : iterable) {
                    GamePlayer2 gamePlayer = (GamePlayer2) element;
                    Player2 player = gamePlayer.getPlayer();
                    Pair pair = null;
                    // Game players without a Player are left out, so their ids never get stats
                    // even if they appear in rounds.
                    if (player != null) {
                        Integer playerId = player.getPlayerId();
                        int idValue = player.getPlayerId();
                        String name = player.getPlayerName();
                        // A missing name falls back to the id in decimal, so id 7 shows as "7".
                        if (name == null) {
                            name = String.valueOf(player.getPlayerId());
                        }
                        Integer activeFlag = player.getActive();
                        // Only an active flag of exactly 0 marks the player inactive; a null flag
                        // counts as active.
                        boolean inactive = activeFlag != null && activeFlag == 0;
                        // Every counter argument is 0, so each counter starts at zero whichever
                        // bits the mask sets. Only id, name, inactive flag, position and total
                        // come from the game player. The key is the boxed Integer id.
                        pair = TuplesKt.to(playerId, new PlayerStats(idValue, name, inactive, gamePlayer.getPosition(), gamePlayer.getTotal(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 33554400, null));
                    }
                    if (pair != null) {
                        destination.add(pair);
                    }
                }
                // toMap keeps the last pair when two game players share an id, so only one
                // PlayerStats per id survives.
                playerMap = MapsKt.toMap(destination);
            }

            List rounds = game.getRoundList();
            if (rounds != null) {
                for (Object roundObj : rounds) {
                    Declaration declaration = (Declaration) roundObj;
                    List roundPlayers = declaration.getRoundPlayerList();
                    if (roundPlayers != null) {
                        for (Object roundPlayerObj : roundPlayers) {
                            PlayerRound roundPlayer = (PlayerRound) roundPlayerObj;
                            Number playerIdNumber = roundPlayer.getPlayerId();
                            if (playerIdNumber != null) {
                                int playerId = playerIdNumber.intValue();
                                if (playerMap != null) {
                                    // The int is autoboxed back to Integer for the lookup,
                                    // matching the keys built above; ids absent from the map are
                                    // skipped.
                                    PlayerStats stats = (PlayerStats) playerMap.get(playerId);
                                    if (stats != null) {
                                        // A called player gets a win or a loss depending on
                                        // whether the round's declaration was achieved; exactly
                                        // one of the two fires.
                                        if (roundPlayer.getCalled() && declaration.getAchieved()) {
                                            stats.setCalledWon(stats.getCalledWon() + 1);
                                        }
                                        if (roundPlayer.getCalled() && !declaration.getAchieved()) {
                                            stats.setCalledLost(stats.getCalledLost() + 1);
                                        }
                                        // Only petit au bout values 1 and 2 are counted; any other
                                        // value adds nothing.
                                        if (roundPlayer.getPetitAuBout() == 1) {
                                            stats.setPetitAuBoutFirst(stats.getPetitAuBoutFirst() + 1);
                                        }
                                        if (roundPlayer.getPetitAuBout() == 2) {
                                            stats.setPetitAuBoutSecond(stats.getPetitAuBoutSecond() + 1);
                                        }
                                        if (roundPlayer.getPoignee()) {
                                            stats.setPoignee(stats.getPoignee() + 1);
                                        }
                                        if (roundPlayer.getDoublePoignee()) {
                                            stats.setDoublePoignee(stats.getDoublePoignee() + 1);
                                        }
                                        if (roundPlayer.getTriplePoignee()) {
                                            stats.setTriplePoignee(stats.getTriplePoignee() + 1);
                                        }
                                        if (roundPlayer.getMisereAtout()) {
                                            stats.setMisereAtout(stats.getMisereAtout() + 1);
                                        }
                                        if (roundPlayer.getMisereTete()) {
                                            stats.setMisereTete(stats.getMisereTete() + 1);
                                        }
                                        // Contract counters apply only to the taker, and each one
                                        // pairs achieved or not with one contract index; a taker
                                        // whose contract matches none of the five indexes gets no
                                        // win or loss.
                                        if (roundPlayer.getTaker() && declaration.getAchieved() && declaration.getContract() == Contract.PETITE.getIndex()) {
                                            stats.setPetitTakerWon(stats.getPetitTakerWon() + 1);
                                        }
                                        if (roundPlayer.getTaker() && !declaration.getAchieved() && declaration.getContract() == Contract.PETITE.getIndex()) {
                                            stats.setPetitTakerLost(stats.getPetitTakerLost() + 1);
                                        }
                                        if (roundPlayer.getTaker() && declaration.getAchieved() && declaration.getContract() == Contract.PRISE.getIndex()) {
                                            stats.setPriseTakerWon(stats.getPriseTakerWon() + 1);
                                        }
                                        if (roundPlayer.getTaker() && !declaration.getAchieved() && declaration.getContract() == Contract.PRISE.getIndex()) {
                                            stats.setPriseTakerLost(stats.getPriseTakerLost() + 1);
                                        }
                                        if (roundPlayer.getTaker() && declaration.getAchieved() && declaration.getContract() == Contract.GARDE.getIndex()) {
                                            stats.setGardeWon(stats.getGardeWon() + 1);
                                        }
                                        if (roundPlayer.getTaker() && !declaration.getAchieved() && declaration.getContract() == Contract.GARDE.getIndex()) {
                                            stats.setGardeLost(stats.getGardeLost() + 1);
                                        }
                                        if (roundPlayer.getTaker() && declaration.getAchieved() && declaration.getContract() == Contract.GARDE_SANS.getIndex()) {
                                            stats.setGardeSansWon(stats.getGardeSansWon() + 1);
                                        }
                                        if (roundPlayer.getTaker() && !declaration.getAchieved() && declaration.getContract() == Contract.GARDE_SANS.getIndex()) {
                                            stats.setGardeSansLost(stats.getGardeSansLost() + 1);
                                        }
                                        if (roundPlayer.getTaker() && declaration.getAchieved() && declaration.getContract() == Contract.GARDE_CONTRE.getIndex()) {
                                            stats.setGardeContreWon(stats.getGardeContreWon() + 1);
                                        }
                                        if (roundPlayer.getTaker() && !declaration.getAchieved() && declaration.getContract() == Contract.GARDE_CONTRE.getIndex()) {
                                            stats.setGardeContreLost(stats.getGardeContreLost() + 1);
                                        }
                                        // Every taker round adds the declaration's oudler count,
                                        // whatever the contract or result; getOudlerRatio later
                                        // divides this sum by the taker's counted games.
                                        if (roundPlayer.getTaker()) {
                                            stats.setOudlersCount(stats.getOudlersCount() + declaration.getOudlersCount());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when the game had no player list; a list that is present but empty
            // gives an empty map and takes the path below.
            if (playerMap == null) {
                List empty = new ArrayList();
                return new GameStatsTable(empty);
            }
            List values = CollectionsKt.toList(playerMap.values());
            return new GameStatsTable(values);
        }

        private Builder() {}
    }

    /**
     * Shared Builder instance through which fromGame is reached; it holds no state.
     */
    public static final Builder EMPTY = new Builder(null);
}
