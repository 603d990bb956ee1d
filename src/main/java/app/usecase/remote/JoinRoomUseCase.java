/*
 * Joins a room by access code through the invitation source and retries failed joins under
 * RetryUnlessFatal.
 */
package app.usecase.remote;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.error.InvitationSource;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

public final class JoinRoomUseCase extends BaseUseCase {
    private final InvitationSource invitationRepository;

    public JoinRoomUseCase(
            final Resources resources,
            final Scheduler executorThread,
            final Scheduler uiThread,
            final InvitationSource invitationRepository
    ) {
        super(resources, executorThread, uiThread);
        this.invitationRepository = invitationRepository;
    }

    @Override
    public Single createObservable(Object parameter) {
        return joinWithRetry((JoinParams) parameter);
    }

    protected Single joinWithRetry(JoinParams parameter) {
        // RxJava counts retries from 1, so the first and second failures resubscribe and the third
        // is passed on, for at most three tries. A missing room or denied access fails at once.
        return invitationRepository
                .joinRoomByAccessCode(parameter.getAccessCode(), parameter.getUserId(), parameter.getNickname(), parameter.isHost())
                .retry(RetryUnlessFatal.INSTANCE);
    }

}
