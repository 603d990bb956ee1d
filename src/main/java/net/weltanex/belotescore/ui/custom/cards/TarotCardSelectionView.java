/*
 * A picker that shows a set of card views and lets the user choose one card allowed for a given
 * hand. Instances come from Builder: build inflates the layout and then calls refresh once.
 * refresh pairs each of the eighteen views with its deck value, draws it, and either makes it
 * clickable or dims it, depending on Hand.canAdd. A click forwards the card to the onCardChosen
 * callback, and when no callback is set the click does nothing.
 */
package net.weltanex.belotescore.ui.custom.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CustomTarotCardPickerBinding;

import org.jetbrains.annotations.NotNull;

import app.tarot.Hand;
import app.tarot.TarotCard;
import app.tarot.TarotDeck;

public final class TarotCardSelectionView extends FrameLayout {

    private final CustomTarotCardPickerBinding binding;

    /**
     * This stays null until setOnCardChosen is called, and the click listeners check for null
     * before invoking it.
     */
    private Function1<TarotCard, Unit> onCardChosen;

    /**
     * The constructor is private, so code outside this class reaches it only through the masked
     * constructor or Builder.
     */
    private TarotCardSelectionView(@NonNull final Context context,
            @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomTarotCardPickerBinding customTarotCardPickerBinding =
                CustomTarotCardPickerBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(customTarotCardPickerBinding,
                "inflate(...)");
        binding = customTarotCardPickerBinding;
    }

    // Applies the default value of each argument flagged in mask.
    TarotCardSelectionView(Context context, AttributeSet attrs, int defStyleAttr,
            int mask, DefaultConstructorMarker marker) {
        // build passes mask 6, so this becomes (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Cards that cannot be added to the hand are dimmed and not clickable.
    private void refresh(@NonNull final Hand cards) {
        // Each pair ties a view in the inflated layout to the card it shows and offers. The last
        // entry uses the Trump object rather than a deck value.
        Pair<TarotCardView, TarotCard>[] cardViews = new Pair[]{
                new Pair<>(binding.deuce, TarotDeck.getDeuce()),
                new Pair<>(binding.three, TarotDeck.getThree()),
                new Pair<>(binding.four, TarotDeck.getFour()),
                new Pair<>(binding.five, TarotDeck.getFive()),
                new Pair<>(binding.six, TarotDeck.getSix()),
                new Pair<>(binding.seven, TarotDeck.getSeven()),
                new Pair<>(binding.eight, TarotDeck.getEight()),
                new Pair<>(binding.nine, TarotDeck.getNine()),
                new Pair<>(binding.ten, TarotDeck.getTen()),
                new Pair<>(binding.jack, TarotDeck.getJack()),
                new Pair<>(binding.knight, TarotDeck.getKnight()),
                new Pair<>(binding.queen, TarotDeck.getQueen()),
                new Pair<>(binding.king, TarotDeck.getKing()),
                new Pair<>(binding.ace, TarotDeck.getAce()),
                new Pair<>(binding.petit, TarotDeck.getPetit()),
                new Pair<>(binding.twentyOne, TarotDeck.getTwentyOne()),
                new Pair<>(binding.fool, TarotDeck.getFool()),
                new Pair<>(binding.trump, TarotCard.Trump.INSTANCE)};

        for (Pair<TarotCardView, TarotCard> p : cardViews) {
            p.getFirst().setCard(p.getSecond());
            // Hand.canAdd alone decides whether a card can be picked.
            if (cards.canAdd(p.getSecond())) {
                // The listener captures the pair p, so each click reports that view's own card.
                p.getFirst().setOnClickListener(view -> {
                    Intrinsics.checkNotNullParameter(TarotCardSelectionView.this, "this$0");
                    Intrinsics.checkNotNullParameter(p, "$p");
                    if (onCardChosen != null) {
                        onCardChosen.invoke(p.getSecond());
                    }
                });
                p.getFirst().setAlpha(1.f);
            } else {
                // Disallowed cards are drawn at about a third of full opacity and get no click
                // listener in this method.
                p.getFirst().setAlpha(0.33f);
            }
        }
    }

    public final Function1<TarotCard, Unit> getOnCardChosen() {
        return onCardChosen;
    }

    public final void setOnCardChosen(Function1<TarotCard, Unit> function1) {
        onCardChosen = function1;
    }

    public static final class Builder {

        private final Context context;

        /**
         * The hand decides which cards the built view enables.
         */
        private final Hand tarotCards;

        public Builder(@NotNull final Context context,
                @NotNull final Hand tarotCards) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(tarotCards, "tarotCards");
            this.context = context;
            this.tarotCards = tarotCards;
        }

        public TarotCardSelectionView build() {
            TarotCardSelectionView tarotCardSelectionView =
                    new TarotCardSelectionView(context, null, 0, 6, null);
            // refresh runs only here, so the enabled cards reflect the hand as it was at build
            // time, and later changes to the hand are not shown.
            tarotCardSelectionView.refresh(tarotCards);
            return tarotCardSelectionView;
        }
    }
}
