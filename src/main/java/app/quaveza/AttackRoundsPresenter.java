package app.quaveza;

import callback.ResultCallback;
import l9.Intrinsics;
import stats.OudlerContractStats;
import mvp.BasePresenter;
import app.usecase.game.CreateGameUseCase;
import app.usecase.game.GameRecord;
import y8.Result;

public final class AttackRoundsPresenter extends BasePresenter<AttackRoundsView> implements AttackRoundsPresenterContract {
    public CreateGameUseCase getRelativeScoresAsTakerUseCase;

    /**
     * -1 means no round has been selected yet.
     */
    private int selectedRound = -1;

    @Override
    public void requestRelativeScores(int playerId, int seasonId, Long startTimestamp, Long endTimestamp) {
        // 4 marks the third argument as left at its default value
        getGetRelativeScoresAsTakerUseCase().execute(new GameRecord(playerId, seasonId, null, startTimestamp, endTimestamp, 4, null), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Object value = ((Result) result).j();
                // Only a non-null OudlerContractStats reaches the view. If Result.g holds, or the
                // view has detached before the callback runs, the result is dropped silently.
                OudlerContractStats checkedValue = Result.g(value) ? null : (OudlerContractStats) value;
                if (checkedValue != null) {
                    AttackRoundsView view = getView();
                    if (view != null) {
                        view.onRelativeScoresLoaded(checkedValue);
                    }
                }
            }
        });
    }

    @Override
    public int getSelectedRound() {
        return selectedRound;
    }

    /**
     * The use case must be set through RelativeScoresPresenterBinder before requestRelativeScores
     * runs.
     */
    public final CreateGameUseCase getGetRelativeScoresAsTakerUseCase() {
        CreateGameUseCase useCase = this.getRelativeScoresAsTakerUseCase;
        if (useCase != null) {
            return useCase;
        }
        // the use case was never injected
        Intrinsics.z("getRelativeScoresAsTakerUseCase");
        return null;
    }

    @Override
    public void setSelectedRound(int selectedRound) {
        this.selectedRound = selectedRound;
    }
}
