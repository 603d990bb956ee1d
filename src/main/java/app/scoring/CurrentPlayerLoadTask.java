/*
 * Parameterless use case that loads the owner's player record. It reads the owner player id from
 * SharedPreferences through PreferencesKt.getOwnerPlayerId, which also receives the Resources
 * passed to DelayedUseCase. It then asks PlayersRepository for that player. Thread scheduling is
 * left to DelayedUseCase through the executor and UI schedulers given to its constructor.
 */
package app.scoring;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.base.DelayedUseCase;
import app.data.repository.PlayersRepository;
import app.util2.PreferencesKt;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentPlayerLoadTask extends DelayedUseCase {

    private final SharedPreferences sharedPreferences;
    private final PlayersRepository playerRepository;

    public CurrentPlayerLoadTask(Resources resources, Scheduler executorThread, Scheduler uiThread, SharedPreferences sharedPreferences, PlayersRepository playerRepository) {
        super(resources, executorThread, uiThread);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(executorThread, "executorThread");
        Intrinsics.checkNotNullParameter(uiThread, "uiThread");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
        this.sharedPreferences = sharedPreferences;
        this.playerRepository = playerRepository;
    }

    @Override
    protected Single createObservable() {
        // The id is read on every createObservable call, not at construction, so a changed
        // preference takes effect on the next load.
        return playerRepository.get(PreferencesKt.getOwnerPlayerId(sharedPreferences, getResources()));
    }
}
