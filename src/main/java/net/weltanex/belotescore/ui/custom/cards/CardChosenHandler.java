/*
 * A callback for the card picker that closes the picker dialog and then passes the chosen card on
 * to the modify callback.
 */
package net.weltanex.belotescore.ui.custom.cards;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.tarot.TarotCard;

final class CardChosenHandler extends Lambda<Unit> implements Function1<TarotCard, Unit> {

    final AlertDialog dialog;

    final Function1<TarotCard, Unit> onModify;

    CardChosenHandler(AlertDialog dialog, Function1<TarotCard, Unit> onModify) {
        super(1);
        this.dialog = dialog;
        this.onModify = onModify;
    }

    public final void onCardChosen(TarotCard tarotCard) {
        Intrinsics.checkNotNullParameter(tarotCard, "tarotCard");
        // Dismissing first means the dialog is already gone by the time onModify runs.
        this.dialog.dismiss();
        this.onModify.invoke(tarotCard);
    }

    @Override
    public Unit invoke(TarotCard o) {
        // A null card fails the check in onCardChosen before the dialog is touched.
        onCardChosen(o);
        return Unit.INSTANCE;
    }
}
