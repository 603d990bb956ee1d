/*
 * Static helper that passes a GetGameSummaryUseCase to AppModule2.provideHistoryPresenter and
 * returns the resulting GamePresenter, throwing if it is null.
 */
package app.di3;

import app.scoring.GetGameSummaryUseCase;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.weltanex.belotescore.ui.fragment.history.GamePresenter;

public abstract class HistoryFragmentFactory implements Provider {
    public static GamePresenter provideHistoryFragment(AppModule2 receiver, GetGameSummaryUseCase interactor) {
        return Preconditions.checkNotNullFromProvides(receiver.provideHistoryPresenter(interactor));
    }

}
