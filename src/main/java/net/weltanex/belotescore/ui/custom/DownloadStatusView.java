/*
 * A centered vertical view that shows a DownloadStatus as a label plus either a progress indicator
 * or a result icon. setStatus is the one path that updates the label, switches between the loading
 * view and the status image, and tints that image with the status color when there is one. The
 * constructor calls it with IN_PROGRESS, so the view starts out loading.
 */
package net.weltanex.belotescore.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.ui.binding.CustomDownloadStatusBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.weltanex.tarotscore.R;

import app.game.DownloadStatus;

import app.util2.DrawableUtilsKt;

public final class DownloadStatusView extends LinearLayoutCompat {
   private final CustomDownloadStatusBinding binding;
   private DownloadStatus status;

   public DownloadStatusView(Context context) {
      this(context, null, 0, 6, null);
   }

   public DownloadStatusView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public DownloadStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      CustomDownloadStatusBinding binding = CustomDownloadStatusBinding.inflate(LayoutInflater.from(context), this);
      this.binding = binding;
      DownloadStatus initialStatus = DownloadStatus.IN_PROGRESS;
      this.status = initialStatus;
      this.setGravity(Gravity.CENTER);
      this.setOrientation(VERTICAL);
      this.setStatus(initialStatus);
   }

   // Fills in the default values for the arguments flagged in mask.
   public DownloadStatusView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final DownloadStatus getStatus() {
      return this.status;
   }

   public final void setStatus(DownloadStatus value) {
      this.status = value;
      // The label is set for every status before the branch.
      this.binding.label.setText(value.getLabelRes());
      // SUCCESS and FAILURE hide loading and show their icon, while IN_PROGRESS shows loading and
      // hides the icon. A value matching none of these cases changes only the label and the tint.
      switch (value) {
         case SUCCESS:
            this.binding.loading.setVisibility(GONE);
            this.binding.status.setImageResource(R.drawable.ic_success);
            this.binding.status.setVisibility(VISIBLE);
            break;
         case FAILURE:
            this.binding.loading.setVisibility(GONE);
            this.binding.status.setImageResource(R.drawable.ic_error);
            this.binding.status.setVisibility(VISIBLE);
            break;
         case IN_PROGRESS:
            this.binding.loading.setVisibility(VISIBLE);
            this.binding.status.setVisibility(GONE);
      }

      // The tint applies to the image's current drawable even while it is hidden, so for
      // IN_PROGRESS it tints whichever icon was last set. A null color resource skips tinting.
      Number colorRes = value.getColorRes();
      if (colorRes != null) {
         int colorResId = colorRes.intValue();
         Drawable drawable = this.binding.status.getDrawable();
         if (drawable != null) {
            DrawableUtilsKt.setTint(drawable, ContextCompat.getColor(this.getContext(), colorResId));
         }
      }

   }
}
