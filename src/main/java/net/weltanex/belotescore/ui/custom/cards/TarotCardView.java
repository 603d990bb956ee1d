/*
 * A frame layout that draws one tarot card by stacking image views over a background, or shows an
 * add icon as a placeholder. setCard and showPlaceholder both remove the previous children first,
 * so either one can be called again to switch what is shown. setCard picks the background and
 * layers by the card's kind. Suit cards get a blank background, their own image and a pattern
 * overlay. Oudlers get their own background and image, and the trump gets a fixed image.
 */
package net.weltanex.belotescore.ui.custom.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.weltanex.tarotscore.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util2.DrawableUtilsKt;

import app.tarot.TarotCard;

public final class TarotCardView extends FrameLayout {

    public TarotCardView(@NotNull final Context context) {
        // Mask 6 defaults attrs and defStyleAttr, which gives (context, null, 0).
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TarotCardView(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr and keeps attrs.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TarotCardView(@NotNull final Context context,
            @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies the default value of each argument flagged in mask.
    public TarotCardView(Context context, AttributeSet attrs, int defStyleAttr,
            int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void showPlaceholder() {
        // Clearing the children and setting background resource 0 removes any card that setCard
        // drew earlier.
        removeAllViews();
        setBackgroundResource(0);
        AppCompatImageView placeholder = new AppCompatImageView(getContext());
        // Once laid out, the icon is centred and sized to two thirds of the view's width.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // For example, a view 90 px wide gets a 60 by 60 px icon.
                int size = getWidth() * 2 / 3;
                placeholder.setLayoutParams(new LayoutParams(size, size)
                        {{
                            gravity = Gravity.CENTER;
                        }});
                // The listener removes itself, so the sizing happens once and later layouts keep
                // the first size.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }});
        placeholder.setImageResource(R.drawable.ic_action_add_24px);
        Drawable placeholderIcon = placeholder.getDrawable();
        Intrinsics.checkNotNullExpressionValue(placeholderIcon, "getDrawable(...)");
        // The icon's drawable is tinted with the on-surface colour.
        DrawableUtilsKt.setTint(placeholderIcon, ContextCompat.getColor(getContext(),
                R.color.colorOnSurface));
        // Until the layout listener runs, the icon uses the FrameLayout default params, which fill
        // the frame.
        addView(placeholder);
    }

    public void setCard(@NotNull final TarotCard tarotCard) {
        Intrinsics.checkNotNullParameter(tarotCard, "tarotCard");
        removeAllViews();

        // A card that matches none of these three kinds leaves the view with no children and its
        // previous background.
        if (tarotCard instanceof TarotCard.SuitCard) {
            setBackgroundResource(R.drawable.card_blank);
            AppCompatImageView suitCardView = new AppCompatImageView(getContext());
            // getIndex is used directly as a drawable resource id.
            suitCardView.setImageResource(((TarotCard.SuitCard)tarotCard).getIndex());
            addView(suitCardView);
            AppCompatImageView pattern = new AppCompatImageView(getContext());
            // The pattern is added after the card image, so it draws on top of it.
            pattern.setImageResource(R.drawable.card_cshd);
            addView(pattern);
        } else if (tarotCard instanceof TarotCard.Oudler) {
            setBackgroundResource(R.drawable.card_blank_oudler);
            AppCompatImageView oudlerCardView = new AppCompatImageView(getContext());
            oudlerCardView.setImageResource(((TarotCard.Oudler)tarotCard).getIndex());
            addView(oudlerCardView);
        } else if (tarotCard instanceof TarotCard.Trump) {
            setBackgroundResource(R.drawable.card_blank);
            AppCompatImageView trumpCardView = new AppCompatImageView(getContext());
            // Every trump uses the same image, whatever the card's value.
            trumpCardView.setImageResource(R.drawable.card_trump);
            addView(trumpCardView);
        }
    }
}
