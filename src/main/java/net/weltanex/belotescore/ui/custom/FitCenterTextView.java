/*
 * A text view that always measures itself as a square and otherwise behaves as an
 * AppCompatTextView.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FitCenterTextView extends AppCompatTextView {
   public FitCenterTextView(Context context) {
      this(context, null, 0, 6, null);
   }

   public FitCenterTextView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public FitCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Fills in the default values for the arguments flagged in mask.
   public FitCenterTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   // Forces a square size based on the smaller measured side.
   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // For example, a measured 300 by 120 becomes 120 by 120, so the square never exceeds either
      // measured side.
      int size = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
      this.setMeasuredDimension(size, size);
   }
}
