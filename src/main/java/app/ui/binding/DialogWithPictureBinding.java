/*
 * Binds a dialog layout whose views are placed directly into a parent the caller supplies. inflate
 * attaches the layout to that parent and then binds the parent itself, so the parent doubles as
 * the binding's root. bind looks up a card, a container, a header with an icon and a label, a
 * scrolled content area with a content layout and a message, and a button row. Lookups run in a
 * fixed order, and the first missing view ends binding with an exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.weltanex.tarotscore.R;

public final class DialogWithPictureBinding implements ViewBinding {
  /**
   * For this binding the root is the parent given to inflate, or whatever view was passed to bind,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat buttons;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final AppCompatTextView dialogLabel;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final NestedScrollView scrolledContent;

  private DialogWithPictureBinding(@NonNull View rootView, @NonNull LinearLayoutCompat buttons,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout container,
      @NonNull LinearLayoutCompat content, @NonNull AppCompatImageView dialogIcon,
      @NonNull AppCompatTextView dialogLabel, @NonNull LinearLayoutCompat header,
      @NonNull AppCompatTextView message, @NonNull NestedScrollView scrolledContent) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.card = card;
    this.container = container;
    this.content = content;
    this.dialogIcon = dialogIcon;
    this.dialogLabel = dialogLabel;
    this.header = header;
    this.message = message;
    this.scrolledContent = scrolledContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation attaches to parent and bind then searches parent, so a null parent is refused
    // before any inflation, with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, which is why parent, and not
    // the return value, is handed to bind.
    inflater.inflate(R.layout.custom_dialog_with_picture_header, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogWithPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a null result breaks out with id still set. For
    // example, a missing header leaves id equal to R.id.header for the message below, and the
    // later lookups never run.
    missingId: {
      id = R.id.buttons;
      LinearLayoutCompat buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      AppCompatImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_label;
      AppCompatTextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scrolled_content;
      NestedScrollView scrolledContent = ViewBindings.findChildViewById(rootView, id);
      if (scrolledContent == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root is stored as a plain View, so unlike
      // bindings with a typed root, no cast can fail here.
      return new DialogWithPictureBinding(rootView, buttons, card, container, content, dialogIcon,
          dialogLabel, header, message, scrolledContent);
    }
    // Resolves the ID of the first missing view to its resource name and throws
    // NullPointerException, so bind never returns an instance with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
