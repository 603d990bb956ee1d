/*
 * Declines an invitation by passing its key string to the invitation source's observers-count
 * increment, and returns that Single unchanged.
 */
package app.usecase.remote;

import android.content.res.Resources;

import app.base.BaseUseCase;
import app.data.error.InvitationSource;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

public final class DeclineInvitationUseCase extends BaseUseCase {
    private final InvitationSource invitationRepository;

    public DeclineInvitationUseCase(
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
        // The parameter is cast to String, so any other type fails with ClassCastException before
        // the source is called.
        return declineInvitation((String) parameter);
    }

    protected Single declineInvitation(String parameter) {
        return invitationRepository.incrementObserversCount(parameter);
    }
}
