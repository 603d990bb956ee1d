/*
 * Observer for PlayersPresenter.updatePlayer that manages the loading indicator and error display
 * itself. On success it hides loading and passes the updated player to the view. On failure it
 * picks either a same-name warning or a generic message.
 */
package app.players;

import android.database.sqlite.SQLiteConstraintException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.scoring.AbstractResultObserver;

import app.view.MessageView;

import net.weltanex.belotescore.data.models.Player;
import net.weltanex.tarotscore.R;

public final class UpdateCallback extends AbstractResultObserver {
    final PlayersPresenter presenter;

    UpdateCallback(PlayersPresenter presenter, String message) {
        // No error host is given to the base class; this class reaches the view's host through the
        // presenter instead.
        super(null, message, null, false, false, 28, null);
        this.presenter = presenter;
    }

    public void onResult(Player player) {
        Intrinsics.checkNotNullParameter(player, "t");
        PlayersViewHost view = PlayersPresenter.viewOf(presenter);
        if (view != null) {
            MessageView scope = view.getErrorHost();
            if (scope != null) {
                MessageView.Companion.hideLoading(scope, null, 1, null);
            }
        }
        PlayersViewHost pview = PlayersPresenter.viewOf(presenter);
        if (pview != null) {
            pview.onPlayerUpdated(player);
        }
    }

    @Override
    public void logError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Looks two cause levels down. An exception wrapping a wrapper of
        // SQLiteConstraintException gives the same-name warning, while a missing first cause
        // yields null and the generic message.
        String message = presenter.getResources().getString((e.getCause() != null ? e.getCause().getCause() : null) instanceof SQLiteConstraintException ? R.string.same_player_name_warning : R.string.player_cannot_be_updated);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        PlayersViewHost view = PlayersPresenter.viewOf(presenter);
        if (view != null) {
            MessageView scope = view.getErrorHost();
            if (scope != null) {
                MessageView.Companion.showError(scope, message, R.string.player_cannot_be_updated, null, null, 12, null);
            }
        }
    }

    @Override
    public Unit onResult(Object o) {
        // Always returns Unit, while the other callbacks return null when no view is attached.
        onResult((Player)o);
        return Unit.INSTANCE;
    }
}
