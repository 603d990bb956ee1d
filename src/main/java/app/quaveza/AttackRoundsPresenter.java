package app.quaveza;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import stats.OudlerContractStats;
import net.weltanex.belotescore.base.BasePresenter;
import app.usecase.game.CreateGameUseCase;
import app.usecase.game.GameRecord;
import app.data.repository.Results;

public final class AttackRoundsPresenter extends BasePresenter<AttackRoundsView> implements AttackRoundsPresenterContract {
    public CreateGameUseCase getRelativeScoresAsTakerUseCase;

    /**
     * -1 means games of any player count.
     */
    private int playerCountFilter = -1;

    @Override
    public void requestRelativeScores(int playerId, int playerCount, Long startTimestamp, Long endTimestamp) {
        // 4 marks the third argument as left at its default value
        getGetRelativeScoresAsTakerUseCase().execute(new GameRecord(playerId, playerCount, null, startTimestamp, endTimestamp), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Object value = Results.unbox(result);
                // Only a non-null OudlerContractStats reaches the view. If the Result failed, or the
                // view has detached before the callback runs, the result is dropped silently.
                OudlerContractStats checkedValue = (OudlerContractStats) value;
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
    public int getPlayerCountFilter() {
        return playerCountFilter;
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
        Intrinsics.throwUninitializedPropertyAccessException("getRelativeScoresAsTakerUseCase");
        return null;
    }

    @Override
    public void setPlayerCountFilter(int playerCountFilter) {
        this.playerCountFilter = playerCountFilter;
    }
}
