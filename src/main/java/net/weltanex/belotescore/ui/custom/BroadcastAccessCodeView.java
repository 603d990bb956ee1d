/*
 * A vertical view that shows the state of fetching a broadcast access code. Callers show a loading
 * indicator with showLoading, then call either showAccessCode with the result or
 * showAccessCodeError on failure. Both of those calls hide the indicator first.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.binding.GameBroadcastBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util2.ViewKt;

public final class BroadcastAccessCodeView extends LinearLayoutCompat {
   private final GameBroadcastBinding binding;

   public BroadcastAccessCodeView(Context context) {
      this(context, null, 0, 6, null);
   }

   public BroadcastAccessCodeView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public BroadcastAccessCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      GameBroadcastBinding binding = GameBroadcastBinding.inflate(LayoutInflater.from(context), this);
      this.binding = binding;
      this.setOrientation(VERTICAL);
   }

   // Fills in the default values for the arguments flagged in mask.
   public BroadcastAccessCodeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void showLoading() {
      this.binding.loading.show();
   }

   public final void showAccessCode(String code) {
      this.binding.loading.hide();
      this.binding.accessCode.setText(code);
   }

   public final void showAccessCodeError() {
      this.binding.loading.hide();
      // Mask 3 leaves both optional arguments of showView at their defaults, so the two literal
      // values passed here are replaced.
      ViewKt.showView$default(this.binding.accessCodeError, 0, 0L, 3, null);
   }
}
