package game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The players sitting out the current deal (5+ players). The game stores their positions counted
 * from the dealer among the active players, joined by "," (deadPlayerRelativePositions).
 */
public final class DeadPlayers {
    private DeadPlayers() {
    }

    /** The stored relative positions, null when none is stored. */
    public static List<Integer> relativePositions(AbstractGame game) {
        String positions = game.getDeadPlayerRelativePositions();
        if (positions == null || positions.trim().isEmpty()) {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        for (String position : positions.split(",")) {
            list.add(Integer.valueOf(position.trim()));
        }
        return list;
    }

    public static String joinPositions(List<Integer> positions) {
        if (positions == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Integer position : positions) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(position);
        }
        return builder.toString();
    }

    /** The active players, by position. */
    public static List<GamePlayer2> activePlayers(AbstractGame game) {
        return activePlayers(game.getGamePlayerList());
    }

    /** The active ones of the given game players (a copied game's new players), by position. */
    public static List<GamePlayer2> activePlayers(List gamePlayers) {
        List<GamePlayer2> active = new ArrayList<>();
        if (gamePlayers != null) {
            for (Object gamePlayer : gamePlayers) {
                if (gamePlayer != null && ((GamePlayer2) gamePlayer).getActive()) {
                    active.add((GamePlayer2) gamePlayer);
                }
            }
        }
        Collections.sort(active, Comparator.comparingInt(GamePlayer2::getPosition));
        return active;
    }

    /**
     * Indexes of the dead players among the active players (dealer index + relative position),
     * null when no dealer is set among them or no position is stored.
     */
    public static List<Integer> absolutePositions(AbstractGame game) {
        return absolutePositions(game, game.getGamePlayerList());
    }

    public static List<Integer> absolutePositions(AbstractGame game, List gamePlayers) {
        List<Integer> relative = relativePositions(game);
        Integer dealerId = game.getDealerId();
        if (relative == null || dealerId == null) {
            return null;
        }
        List<GamePlayer2> active = activePlayers(gamePlayers);
        int dealerIndex = -1;
        for (int i = 0; i < active.size(); i++) {
            Player2 player = active.get(i).getPlayer();
            if (player != null && player.getPlayerId() == dealerId) {
                dealerIndex = i;
            }
        }
        if (dealerIndex < 0) {
            return null;
        }
        List<Integer> absolute = new ArrayList<>();
        for (Integer position : relative) {
            absolute.add((dealerIndex + position) % active.size());
        }
        return absolute;
    }

    /** The dead game players, null when their positions are not known. */
    public static List<GamePlayer2> gamePlayers(AbstractGame game) {
        return gamePlayers(game, game.getGamePlayerList());
    }

    public static List<GamePlayer2> gamePlayers(AbstractGame game, List gamePlayers) {
        List<Integer> absolute = absolutePositions(game, gamePlayers);
        if (absolute == null) {
            return null;
        }
        List<GamePlayer2> active = activePlayers(gamePlayers);
        List<GamePlayer2> dead = new ArrayList<>();
        for (Integer index : absolute) {
            dead.add(active.get(index));
        }
        return dead;
    }
}
