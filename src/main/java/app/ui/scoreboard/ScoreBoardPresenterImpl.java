/*
 * Loads a round by id through the injected RoundLoadTask and forwards a found round to the
 * attached view, cast to RoundListener. The task must be injected before loadRound is called, or
 * getRoundUseCase throws.
 */
package app.ui.scoreboard;

import app.scoring.RoundLoadTask;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.data.models.Round;

import app.data.repository.Results;

public final class ScoreBoardPresenterImpl extends ScoreBoardPresenterBase implements ScoreBoardPresenter {
    /**
     * Public so RoundUseCaseInjector can assign it; read through getRoundUseCase, which rejects
     * null.
     */
    public RoundLoadTask roundUseCase;

    @Override
    public void loadRound(long roundId) {
        getRoundUseCase().execute(roundId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // Unboxes the Kotlin result; a failure yields no round.
                Object value = Results.unbox(result);
                Round round = (Round) value;
                // A null round is dropped and the view is not told.
                if (round != null) {
                    // The view is read when the result arrives, so whichever view is attached then
                    // receives the round; with none, it is dropped.
                    RoundListener view = viewOf(ScoreBoardPresenterImpl.this);
                    if (view != null) {
                        view.onRoundLoaded(round);
                    }
                }
            }
        });
    }

    public final RoundLoadTask getRoundUseCase() {
        RoundLoadTask roundLoadTask = this.roundUseCase;
        if (roundLoadTask != null) {
            return roundLoadTask;
        }
        // Throws: the use case was never injected.
        Intrinsics.throwUninitializedPropertyAccessException("getRoundUseCase");
        // Never reached, because the call above throws.
        return null;
    }

    /**
     * Casts the presenter's view; a view that is not a RoundListener makes this throw
     * ClassCastException.
     */
    public static final RoundListener viewOf(ScoreBoardPresenterImpl presenter) {
        return (RoundListener) presenter.getView();
    }
}
