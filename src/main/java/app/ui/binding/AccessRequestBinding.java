/*
 * Holds typed references to the views of an access-request screen inside a FrameLayout root: a
 * code input, a nickname input, send and cancel buttons, a title, and a loading container with a
 * progress bar and a message. The only entry point is bind, so callers inflate the layout
 * themselves and pass in its root. bind looks up each child by resource ID in a fixed order and
 * stops at the first one it cannot find, reporting it by resource name. Otherwise it wraps the
 * root and the eight views in an instance whose fields never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.weltanex.tarotscore.R;

public final class AccessRequestBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed only through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText accessCode;

  @NonNull
  public final MaterialButton cancelRequest;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final LinearLayoutCompat loadingContainer;

  @NonNull
  public final AppCompatTextView loadingMessage;

  @NonNull
  public final AppCompatEditText nickname;

  @NonNull
  public final AppCompatTextView requestTitle;

  @NonNull
  public final MaterialButton sendRequest;

  private AccessRequestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText accessCode, @NonNull MaterialButton cancelRequest,
      @NonNull ContentLoadingProgressBar loading, @NonNull LinearLayoutCompat loadingContainer,
      @NonNull AppCompatTextView loadingMessage, @NonNull AppCompatEditText nickname,
      @NonNull AppCompatTextView requestTitle, @NonNull MaterialButton sendRequest) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.cancelRequest = cancelRequest;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.loadingMessage = loadingMessage;
    this.nickname = nickname;
    this.requestTitle = requestTitle;
    this.sendRequest = sendRequest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // every lookup, so after a break it still names the missing view: if nickname is absent, id
    // equals R.id.nickname and the message carries that resource name.
    missingId: {
      id = R.id.access_code;
      AppCompatEditText accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
        break missingId;
      }

      id = R.id.cancel_request;
      MaterialButton cancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequest == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayoutCompat loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_message;
      AppCompatTextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatEditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.request_title;
      AppCompatTextView requestTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestTitle == null) {
        break missingId;
      }

      id = R.id.send_request;
      MaterialButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is not a FrameLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      return new AccessRequestBinding((FrameLayout) rootView, accessCode, cancelRequest, loading,
          loadingContainer, loadingMessage, nickname, requestTitle, sendRequest);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text says
    // which view the layout lacks instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
