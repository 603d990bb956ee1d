/*
 * A frame layout that shows one tarot card with close, delete and modify controls. bind puts the
 * card into the inflated card view and gives each pair of control views the same action. The
 * modify action builds a Hand from the given cards and a TarotCardSelectionView over it, then
 * shows the picker in a dialog that cannot be cancelled. A CardChosenHandler dismisses that dialog
 * and forwards the picked card to onModify. Calling bind again replaces every listener, because
 * setOnClickListener keeps only the last one.
 */
package net.weltanex.belotescore.ui.custom.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CustomTarotCardEditBinding;

import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;

import app.tarot.Hand;
import app.tarot.TarotCard;

public final class TarotCardEditView extends FrameLayout {

    /**
     * This is set in the three-argument constructor, which every other constructor reaches, so it
     * is never null after construction.
     */
    private final CustomTarotCardEditBinding binding;

    public TarotCardEditView(@NonNull final Context context) {
        // Mask 6 defaults both attrs and defStyleAttr, which gives (context, null, 0).
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TarotCardEditView(@NonNull final Context context,
                             @Nullable final AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr, so attrs is passed through.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TarotCardEditView(@NonNull final Context context,
                             @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        CustomTarotCardEditBinding customTarotCardEditBinding =
                CustomTarotCardEditBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(customTarotCardEditBinding,
                "inflate(...)");
        binding = customTarotCardEditBinding;
    }

    // Applies the default value of each argument flagged in mask.
    public TarotCardEditView(Context context, AttributeSet attrs, int defStyleAttr,
                             int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void bind(@NotNull final TarotCard tarotCard,
                     @NonNull final List<TarotCard> cards,
                     @NonNull final Function1<TarotCard, Unit> onModify,
                     @NonNull final Function1<TarotCard, Unit> onDelete,
                     @NonNull final Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(tarotCard, "tarotCard");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(onModify, "onModify");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onClose, "onClose");

        binding.card.setCard(tarotCard);
        // Tapping either the close button or the close-controls view runs onClose.
        for (View view : new View[] {binding.close, binding.closeControls}) {
            view.setOnClickListener(clickedView -> {
                Intrinsics.checkNotNullParameter(onClose, "$onClose");
                onClose.invoke();
            });
        }
        // Delete reports the card captured when bind was called, even if the card view shows
        // something else later.
        for (View view : new View[]{binding.delete, binding.deleteRoundIcon}) {
            view.setOnClickListener(clickedView -> {
                Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
                Intrinsics.checkNotNullParameter(tarotCard, "$tarotCard");
                onDelete.invoke(tarotCard);
            });
        }
        for (View view : new View[]{binding.modify, binding.editRoundIcon}) {
            view.setOnClickListener(clickedView -> {
                Context context = TarotCardEditView.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Intrinsics.checkNotNullParameter(cards, "$cards");
                Intrinsics.checkNotNullParameter(onModify, "$onModify");
                // The picker is built from cards alone, so which choices are enabled depends on
                // Hand.canAdd for that list and not on tarotCard.
                Hand hand = new Hand(cards);
                TarotCardSelectionView selection = new TarotCardSelectionView.Builder(context, hand).build();
                Context context2 = TarotCardEditView.this.getContext();
                // Because the dialog cannot be cancelled, in this code it closes only through
                // CardChosenHandler after a card is picked.
                AlertDialog dialog =
                        new AlertDialog.Builder(context2, R.style.Theme_Score_Transparent_AlertDialogStyle)
                                .setView(selection).setCancelable(false)
                                .create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                // The picker's click listeners read this callback at tap time, so setting it after
                // build still takes effect.
                selection.setOnCardChosen(new CardChosenHandler(dialog, onModify));
                dialog.show();
            });
        }
    }
}
