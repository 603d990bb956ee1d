/*
 * Builds a JoinRoomUseCase for injection through ScreenFactory.invitationScreenPresenter. The
 * factory and four upstream providers are fixed at construction; each get() pulls Resources, the
 * background Scheduler, the main Scheduler and an InvitationSource, in argument order, then calls
 * the static provideInvitationPresenter, which is also usable without a provider instance. Because
 * the factory method always calls new, each get() gives a separate JoinRoomUseCase.
 */
package app.di3;

import android.content.res.Resources;

import app.data.error.InvitationSource;
import app.usecase.remote.JoinRoomUseCase;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvitationPresenterProvider implements Provider {
    private final ScreenFactory factory;
    private final Provider resourcesProvider;
    private final Provider backgroundSchedulerProvider;
    private final Provider mainSchedulerProvider;
    private final Provider invitationRepositoryProvider;

    public InvitationPresenterProvider(ScreenFactory factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider invitationRepositoryProvider) {
        this.factory = factory;
        this.resourcesProvider = resourcesProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.invitationRepositoryProvider = invitationRepositoryProvider;
    }

    public static InvitationPresenterProvider create(ScreenFactory factory, Provider resourcesProvider, Provider backgroundSchedulerProvider, Provider mainSchedulerProvider, Provider invitationRepositoryProvider) {
        return new InvitationPresenterProvider(factory, resourcesProvider, backgroundSchedulerProvider, mainSchedulerProvider, invitationRepositoryProvider);
    }

    public static JoinRoomUseCase provideInvitationPresenter(ScreenFactory factory, Resources resources, Scheduler backgroundScheduler, Scheduler mainScheduler, InvitationSource invitationRepository) {
        // If the factory returned null, checkNotNullFromProvides throws NullPointerException so
        // nothing null is injected.
        return Preconditions.checkNotNullFromProvides(factory.invitationScreenPresenter(resources, backgroundScheduler, mainScheduler, invitationRepository));
    }

    @Override
    public JoinRoomUseCase get() {
        // Both Schedulers share one type, so swapping the two provider fields would still compile
        // and hand each scheduler to the other's role.
        return provideInvitationPresenter(factory, (Resources) resourcesProvider.get(), (Scheduler) backgroundSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get(), (InvitationSource) invitationRepositoryProvider.get());
    }
}
