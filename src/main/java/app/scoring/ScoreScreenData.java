/*
 * Carries what a score screen shows: the game players, the per-round score displays and a Bitmap.
 * The two lists must be non-null, while the bitmap is not checked and can be null. The getters
 * hand back the raw lists typed as List<GamePlayer2> and List<RoundScoreDisplay> through unchecked
 * conversion.
 */
package app.scoring;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreScreenData {

    private final List gamePlayers;

    private final List playerRounds;

    private final Bitmap bitmap;

    public ScoreScreenData(
            List gamePlayers,
            List playerRounds,
            Bitmap bitmap
    ) {
        Intrinsics.checkNotNullParameter(gamePlayers, "gamePlayers");
        Intrinsics.checkNotNullParameter(playerRounds, "playerRounds");
        this.gamePlayers = gamePlayers;
        this.playerRounds = playerRounds;
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * A wrongly typed element does not fail here; it fails only when it is read as the declared
     * type.
     */
    public final List<game.GamePlayer2> getGamePlayers() {
        return this.gamePlayers;
    }

    public final List<net.weltanex.belotescore.data.business.ui.RoundScoreDisplay> getPlayerRounds() {
        return this.playerRounds;
    }
}
