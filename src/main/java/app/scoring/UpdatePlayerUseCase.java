/*
 * Saves changes to a player. createObservable casts its parameter to Player, and updatePlayer
 * returns either an error Single or the Single from the repository's update. The error message is
 * looked up through the base class's Resources using the player_cannot_be_updated string.
 */
package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;
import app.data.repository.PlayersRepository;

public final class UpdatePlayerUseCase extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public UpdatePlayerUseCase(Resources resources, Scheduler executorThread, Scheduler uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");

        this.playerRepository = playerRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        // An argument that is not a Player throws ClassCastException. A null passes the cast and
        // is rejected by the null check in updatePlayer.
        return this.updatePlayer((Player) parameter);
    }

    protected Single updatePlayer(Player parameter) {
        Single result;
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        String playerName = parameter.getPlayerName();
        // A name for which kotlin.text.StringsKt.isBlank is true is refused and the repository is never called. A null
        // name skips this check and goes straight to the update.
        if (playerName != null && kotlin.text.StringsKt.isBlank(playerName)) {
            // Single.error does not throw here. For a name of three spaces, the caller gets a
            // Single that signals an Exception carrying the player_cannot_be_updated text once it
            // is subscribed.
            result = Single.error(new Exception(this.getResources().getString(R.string.player_cannot_be_updated)));
            Intrinsics.checkNotNull(result);
        } else {
            // The repository's Single is returned without added operators, so its values and
            // errors reach the caller unchanged.
            result = this.playerRepository.update(parameter);
        }

        return result;
    }
}
