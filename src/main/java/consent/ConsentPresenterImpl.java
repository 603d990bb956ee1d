/*
 * Sends the host's answer to a follow request through gamesStatusUseCase and reports the outcome
 * to the attached ConsentView. The constructor asks the application graph to inject
 * gamesStatusUseCase, and answerRequest relies on that field having been set. The result can
 * arrive after the view has detached, so both callbacks check getView for null.
 */
package consent;

import java.util.List;

import app.callback.ResultCallback;
import app.game.Permission;
import app.usecase.remote.GamesStatusUseCase;
import app.usecase.remote.RoomLookupParams;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.AbstractScoreApp;
import net.weltanex.belotescore.base.BasePresenter;

public final class ConsentPresenterImpl extends BasePresenter<ConsentView> implements ConsentPresenter {
    /**
     * Set by the application component, which this presenter asks for injection when built.
     */
    public GamesStatusUseCase gamesStatusUseCase;

    public ConsentPresenterImpl() {
        AbstractScoreApp.Companion.getGraph().inject((ConsentPresenter) this);
    }

    @Override
    public void answerRequest(String roomId, String remoteUserId, Permission permission, List players) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(remoteUserId, "remoteUserId");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // All four arguments are packed into one RoomLookupParams; players is not null-checked
        // here.
        gamesStatusUseCase.execute(new RoomLookupParams(roomId, remoteUserId, permission, players), new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ConsentView view = getView();
                if (view != null) {
                    view.onAnswerSent();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs ResultCallback's own error handling first, then tells the view.
                super.onError(e);
                ConsentView view = getView();
                if (view != null) {
                    view.onAnswerFailed();
                }
            }
        });
    }
}
