/*
 * Builds a non-cancelable dialog around a consent view bound to the game and invitation passed in
 * through Factory.create, and sends the chosen answer through the presenter. The presenter reports
 * back through onAnswerSent, which closes the dialog, or onAnswerFailed, which shows an error
 * toast and closes it as well. The presenter field must be set before the dialog is created,
 * because getPresenter throws otherwise.
 */
package net.weltanex.belotescore.ui.fragment.followingrequest;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.game.Permission;
import app.recent.IdEntityPair;
import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;

import consent.ConsentPresenter;
import consent.ConsentView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ABaseDialogWithHeaderFragment;
import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.firestore.FSInvitation;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.custom.FollowingRequestConsentView;
import net.weltanex.tarotscore.R;

/**
 * Dialog in which the host of a broadcast game answers a request to follow it. The game and the
 * invitation come from the arguments GAME and INVITATION.
 */
public final class FollowingRequestConsentFragment
        extends ABaseDialogWithHeaderFragment<FollowingRequestConsentView, ConsentView>
        implements ConsentView {

    public static final Factory Factory = new Factory();

    public ConsentPresenter presenter;

    private FollowingRequestConsentView consentView;

    /**
     * Throws the uninitialized-property exception when no presenter was set, so the return after
     * that call is never reached.
     */
    public final ConsentPresenter getPresenter() {
        ConsentPresenter current = this.presenter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
        return current;
    }

    @Override
    public PresenterBase getLifecycleDelegate() {
        return getPresenter();
    }

    @Override
    public ConsentView createViewModel() {
        return this;
    }

    private Game getGame() {
        // requireArguments throws when the fragment was created without Factory.create, and both
        // casts assume the types that create puts in.
        return (Game) requireArguments().getSerializable("GAME");
    }

    private IdEntityPair getInvitation() {
        return (IdEntityPair) requireArguments().getSerializable("INVITATION");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        consentView = new FollowingRequestConsentView(activity, null, 0, 6, null);
        IdEntityPair invitation = getInvitation();
        // The invitation's entity must be an FSInvitation; any other type fails this cast.
        FSInvitation fsInvitation = (FSInvitation) invitation.getEntity();
        consentView.bindRequest(getGame(), fsInvitation);
        DialogBuilder builder = new DialogBuilder(activity, 0, 2, null);
        // Both the builder and the fragment are made non-cancelable, so back presses and outside
        // taps cannot close the dialog without an answer.
        builder.setCancelable(false);
        builder.setIconWithViews(R.drawable.ic_action_broadcast_bold_24px, R.string.broadcast, IconSize.MINI, consentView);
        // The dialog stays open until an answer is chosen and sent.
        builder.addButton(R.string.validate, () -> {
            Permission permission = consentView.getObservationStatus();
            // Only the first requesting user is answered. If there is no requester, or no status
            // is chosen in the view, the tap sends nothing.
            String remoteUserId = CollectionsKt.firstOrNull(fsInvitation.getRequestingUserIds());
            if (permission != null && remoteUserId != null) {
                getPresenter().answerRequest((String) invitation.getId(), remoteUserId, permission, consentView.getWithPlayers());
            }
            return Unit.INSTANCE;
        }, false, 0, true);
        setCancelable(false);
        return builder.create();
    }

    @Override
    public void onAnswerSent() {
        dismiss();
    }

    @Override
    public void onAnswerFailed() {
        Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show();
        // A failed answer still closes the dialog, so the request is not retried from here.
        dismiss();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Game and invitation must be non-null. They are stored as serializables in the arguments
         * bundle, which Android restores when the fragment is recreated.
         */
        public final FollowingRequestConsentFragment create(Game game, IdEntityPair invitation) {
            Intrinsics.checkNotNullParameter(game, "game");
            Intrinsics.checkNotNullParameter(invitation, "invitation");
            FollowingRequestConsentFragment fragment = new FollowingRequestConsentFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("GAME", game);
            arguments.putSerializable("INVITATION", invitation);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
