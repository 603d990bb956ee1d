/*
 * Binds a broadcast view made of an access-code text, an access-code error text and a loading bar.
 * inflate adds the layout's contents directly into a required parent and then binds that parent,
 * so the parent becomes the binding's root. bind requires all three views and throws an exception
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

/**
  * A view binding representing a Broadcast.
 */
public final class GameBroadcastBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind; it is not a view inflated by
   * this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView accessCode;

  @NonNull
  public final AppCompatTextView accessCodeError;

  @NonNull
  public final ContentLoadingProgressBar loading;

  private GameBroadcastBinding(@NonNull View rootView, @NonNull AppCompatTextView accessCode,
      @NonNull AppCompatTextView accessCodeError,
      @NonNull ContentLoadingProgressBar loading) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.accessCodeError = accessCodeError;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always inflated into parent and bind runs on parent, so
   * getRoot later returns that same parent.
   */
  @NonNull
  public static GameBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time; this check fails early with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_game_broadcast, parent);
    return bind(parent);
  }

  @NonNull
  public static GameBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order access_code, access_code_error, loading, and the first missing one
    // ends the block with id still set to it.
    missingId: {
      id = R.id.access_code;
      AppCompatTextView accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.access_code_error;
      AppCompatTextView accessCodeError = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeError == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new GameBroadcastBinding(rootView, accessCode, accessCodeError, loading);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
