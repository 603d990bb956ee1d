package app.scoring;

import android.content.res.Resources;

import app.base.BaseUseCase;
import d8.f_2;
import d8.g_2;
import kotlin.jvm.internal.Intrinsics;
import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;
import app.data.repository.PlayersRepository;

public final class UpdatePlayerUseCase extends BaseUseCase {

    private final PlayersRepository playerRepository;

    public UpdatePlayerUseCase(Resources resources, f_2 executorThread, f_2 uiThread, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");

        this.playerRepository = playerRepository;
    }

    @Override
    public g_2 createObservable(Object parameter) {
        // Throws ClassCastException unless given a Player. A null is rejected in updatePlayer.
        return this.updatePlayer((Player) parameter);
    }

    protected g_2 updatePlayer(Player parameter) {
        g_2 result;
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        String playerName = parameter.getPlayerName();
        // A name for which t9.g_2.n is true is refused and the repository is never called. A null
        // name skips this check and goes straight to the update.
        if (playerName != null && t9.g_2.n(playerName)) {
            // The error text comes from string resources, so it follows the device language.
            result = g_2.i(new Exception(this.getResources().getString(R.string.player_cannot_be_updated)));
            Intrinsics.checkNotNull(result);
        } else {
            result = this.playerRepository.updatePlayer(parameter);
        }

        return result;
    }
}
