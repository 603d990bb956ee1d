/*
 * A FrameLayout holding a dialog layout with a picture header, a label, a message, a content area
 * and a row of buttons. Callers set it up piece by piece. setIcon, setLabel and setMessage fill
 * the header, and addContent appends views. addButton and addButtonRes append themed buttons whose
 * clicks run a callback and can dismiss the owning Dialog. showErrorStyle and showWarningStyle
 * recolor the header. Content and buttons are appended in call order, and each button's id is its
 * index, so getButtonAt(i) returns the i-th button added. The binding is exposed for anything
 * else.
 */
package net.weltanex.belotescore.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.DialogWithPictureBinding;

import app.ui.inject.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import net.weltanex.tarotscore.R;

import app.util2.DrawableUtilsKt;

public final class DialogWithPictureHeaderView extends FrameLayout {
   private final DialogWithPictureBinding binding;

   public DialogWithPictureHeaderView(Context context) {
      this(context, null, 0, 6, null);
   }

   public DialogWithPictureHeaderView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public DialogWithPictureHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      DialogWithPictureBinding binding = DialogWithPictureBinding.inflate(LayoutInflater.from(context), this);
      this.binding = binding;
      // Sets its own params to wrap content in both directions.
      this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
   }

   // Fills in the default values for the arguments flagged in mask.
   public DialogWithPictureHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final View addButtonRes(Dialog dialog, int labelRes, Function0<Unit> onClick, boolean enabled, int visibility, boolean dismissOnClick, int marginType) {
      // Resolves the string resource and delegates, so both entry points build the same kind of
      // button.
      String label = this.getContext().getString(labelRes);
      return this.addButton(dialog, label, onClick, enabled, visibility, dismissOnClick, marginType);
   }

   public final View addButton(Dialog dialog, String labelId, Function0<Unit> onClick, boolean enabled, int visibility, boolean dismissOnClick, int marginType) {
      // Building the MaterialButton on a context wrapped with the small tonal button style is what
      // applies that style to it.
      ContextThemeWrapper themedContext = new ContextThemeWrapper(this.getContext(), R.style.Theme_Score_Button_TonalButton_Small);
      MaterialButton button = new MaterialButton(themedContext);
      ViewGroup.MarginLayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      int verticalMarginRes;
      // marginType 0 selects the small default margin vertically, and any other value selects the
      // small margin. The horizontal margins are the small default in both cases.
      if (marginType == 0) {
         verticalMarginRes = R.dimen.contextual_small_default_margin;
      } else {
         verticalMarginRes = R.dimen.contextual_small_margin;
      }

      int verticalMargin = this.getResources().getDimensionPixelSize(verticalMarginRes);
      int horizontalMargin = this.getResources().getDimensionPixelSize(R.dimen.contextual_small_default_margin);
      params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
      button.setLayoutParams(params);
      button.setEnabled(enabled);
      button.setGravity(Gravity.CENTER);
      button.setText(labelId);
      button.setAllCaps(true);
      // visibility goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
      button.setVisibility(visibility);
      button.setOnClickListener(view -> handleButtonClick(onClick, dismissOnClick, dialog, view));
      // The id equals the child count before adding, so the first button gets 0 and the third gets
      // 2. This matches the index getButtonAt uses as long as the buttons container only gains
      // children through this method.
      button.setId(this.binding.buttons.getChildCount());
      this.binding.buttons.addView(button);
      return button;
   }

   /**
    * Mask bits map to parameters by position: 1 is dialog, 8 is enabled, 16 is visibility, 32 is
    * dismissOnClick and 64 is marginType. Bits 2 and 4, for labelRes and onClick, have no default
    * and are taken as passed. Because the default dialog is null, a defaulted dialog makes
    * dismissOnClick have no effect.
    */
   public static View addButtonRes$default(DialogWithPictureHeaderView view, Dialog dialog, int labelRes, Function0<Unit> onClick, boolean enabled, int visibility, boolean dismissOnClick, int marginType, int mask, Object marker) {
      if ((mask & 1) != 0) {
         dialog = null;
      }

      if ((mask & 8) != 0) {
         enabled = true;
      }

      if ((mask & 16) != 0) {
         visibility = View.VISIBLE;
      }

      if ((mask & 32) != 0) {
         dismissOnClick = true;
      }

      if ((mask & 64) != 0) {
         marginType = 0;
      }

      return view.addButtonRes(dialog, labelRes, onClick, enabled, visibility, dismissOnClick, marginType);
   }

   /**
    * The callback runs before dismissal. A null dialog means nothing is dismissed, whatever
    * dismissOnClick says.
    */
   private static void handleButtonClick(Function0<Unit> onClick, boolean dismissOnClick, Dialog dialog, View view) {
      if (onClick != null) {
         onClick.invoke();
      }

      if (dismissOnClick && dialog != null) {
         dialog.dismiss();
      }

   }

   public final DialogWithPictureBinding getBinding() {
      return this.binding;
   }

   /**
    * Returns null for an index outside the added buttons.
    */
   public final View getButtonAt(int index) {
      return this.binding.buttons.getChildAt(index);
   }

   public final void setChildLayout(int gravity, int orientation) {
      this.binding.buttons.setGravity(gravity);
      this.binding.buttons.setOrientation(orientation);
   }

   /**
    * Changes only the max height of scrolled_content: the constraints are cloned from container,
    * edited and reapplied, so all other constraints stay as they were.
    */
   public final void useLargeContentMaxSize() {
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(this.binding.container);
      constraintSet.constrainMaxHeight(R.id.scrolled_content, this.getResources().getDimensionPixelSize(R.dimen.dialog_content_large_max_size));
      constraintSet.applyTo(this.binding.container);
   }

   public final void setIcon(int iconRes, IconSize iconSize) {
      // The icon becomes a square of the size given by iconSize, replacing any layout params the
      // layout gave it.
      int size = this.getResources().getDimensionPixelSize(iconSize.getSizeRes());
      this.binding.dialogIcon.setLayoutParams(new LinearLayoutCompat.LayoutParams(size, size));
      this.binding.dialogIcon.setImageResource(iconRes);
   }

   /**
    * Each view gets new params that match the parent in both directions, overwriting its own, and
    * is appended to content in array order. An empty array adds nothing.
    */
   public final void addContent(View[] views, boolean withHorizontalMargins) {
      for (View view : views) {
         LinearLayout.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         if (withHorizontalMargins) {
            params.rightMargin = this.getResources().getDimensionPixelSize(R.dimen.contextual_default_margin);
            params.leftMargin = this.getResources().getDimensionPixelSize(R.dimen.contextual_default_margin);
         }

         view.setLayoutParams(params);
         this.binding.content.addView(view);
      }
   }

   /**
    * Bit 2 defaults withHorizontalMargins to true.
    */
   public static void addContent$default(DialogWithPictureHeaderView view, View[] views, boolean withHorizontalMargins, int mask, Object marker) {
      if ((mask & 2) != 0) {
         withHorizontalMargins = true;
      }

      view.addContent(views, withHorizontalMargins);
   }

   /**
    * A null label hides the label view. A non-null label sets the text but does not make a hidden
    * label visible again.
    */
   public final void setLabel(String label) {
      if (label != null) {
         this.binding.dialogLabel.setText(label);
      } else {
         this.binding.dialogLabel.setVisibility(View.GONE);
      }

   }

   /**
    * Only non-blank text makes the message visible and sets it; blank text leaves the message view
    * unchanged.
    */
   public final void setMessage(String message) {
      if (!StringsKt.isBlank(message)) {
         this.binding.message.setVisibility(View.VISIBLE);
         this.binding.message.setText(message);
      }

   }

   /**
    * The icon is tinted only if it already has a drawable, so setIcon must be called before this
    * for the icon to take the on-error color.
    */
   public final void showErrorStyle() {
      int color = ContextCompat.getColor(this.getContext(), R.color.colorOnError);
      this.binding.header.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.colorError));
      this.binding.dialogLabel.setTextColor(color);
      Drawable drawable = this.binding.dialogIcon.getDrawable();
      if (drawable != null) {
         DrawableUtilsKt.setTint(drawable, color);
      }

   }

   /**
    * Follows the same steps as showErrorStyle with the warning colors, and the same rule of
    * calling setIcon first applies.
    */
   public final void showWarningStyle() {
      int color = ContextCompat.getColor(this.getContext(), R.color.colorOnWarning);
      this.binding.header.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.colorWarning));
      this.binding.dialogLabel.setTextColor(color);
      Drawable drawable = this.binding.dialogIcon.getDrawable();
      if (drawable != null) {
         DrawableUtilsKt.setTint(drawable, color);
      }

   }
}
