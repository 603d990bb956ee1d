/*
 * Creates a dialog with a loading access-code view and, in the same call, asks the presenter to
 * broadcast the game from the arguments. The presenter answers through showRoomCode with the
 * room's code or through showAuthError. Both callbacks touch the view only after the dialog has
 * built it. Factory.create sets the GAME argument, and the presenter must be injected before
 * onCreateDialog.
 */
package net.weltanex.belotescore.ui.fragment.gamebroadcast;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.presenter.gamebroadcast.GameBroadcastPresenterContract;
import app.presenter.gamebroadcast.GameBroadcastViewContract;
import app.ui.inject.DialogBuilder;
import app.ui.inject.IconSize;

import kotlin.jvm.internal.Intrinsics;

import net.weltanex.belotescore.base.ABaseDialogWithHeaderFragment;
import net.weltanex.belotescore.base.PresenterBase;
import net.weltanex.belotescore.data.models.Game;
import net.weltanex.belotescore.ui.custom.BroadcastAccessCodeView;
import net.weltanex.tarotscore.R;

/**
 * Dialog that broadcasts the game of the GAME argument and shows the access code of its room.
 */
public final class GameBroadcastFragment
        extends ABaseDialogWithHeaderFragment<BroadcastAccessCodeView, GameBroadcastViewContract>
        implements GameBroadcastViewContract {

    public static final Factory Factory = new Factory();

    public GameBroadcastPresenterContract presenter;

    private BroadcastAccessCodeView accessCodeView;

    public final GameBroadcastPresenterContract getPresenter() {
        GameBroadcastPresenterContract current = this.presenter;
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
    public GameBroadcastViewContract createViewModel() {
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        accessCodeView = new BroadcastAccessCodeView(activity, null, 0, 6, null);
        // The view stays in its loading state until the presenter delivers a code or an error.
        accessCodeView.showLoading();
        DialogBuilder builder = new DialogBuilder(activity, 0, 2, null);
        builder.setIconWithViews(R.drawable.ic_action_broadcast_bold_24px, R.string.broadcast, IconSize.MINI, accessCodeView);
        builder.addButton(R.string.close, null, true, 0, true);
        Dialog dialog = builder.create();
        // Broadcasting starts only once the view exists, so an immediate answer has something to
        // update. The call runs again each time the dialog is recreated.
        getPresenter().broadcastGame((Game) requireArguments().getSerializable("GAME"));
        return dialog;
    }

    @Override
    public void showRoomCode(String roomCode, boolean creation) {
        // The null check covers a callback that comes before onCreateDialog has built the view.
        if (accessCodeView != null) {
            accessCodeView.showAccessCode(roomCode);
        }
    }

    @Override
    public void showAuthError() {
        if (accessCodeView != null) {
            accessCodeView.showAccessCodeError();
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The game must be non-null and is stored as a serializable in the arguments bundle.
         */
        public final GameBroadcastFragment create(Game game) {
            Intrinsics.checkNotNullParameter(game, "game");
            GameBroadcastFragment fragment = new GameBroadcastFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("GAME", game);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
