/*
 * Holds the two count text views of the custom_stats_misere layout once they are found by id.
 * inflate adds the layout's views to the caller's parent and binds against that parent; bind
 * checks misere_atout_count and then misere_tete_count, building the holder only if both exist and
 * otherwise throwing NullPointerException with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class CustomStatsMisereBinding implements ViewBinding {
  /**
   * The view bind searched, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView misereAtoutCount;

  @NonNull
  public final AppCompatTextView misereTeteCount;

  private CustomStatsMisereBinding(@NonNull View rootView,
      @NonNull AppCompatTextView misereAtoutCount, @NonNull AppCompatTextView misereTeteCount) {
    this.rootView = rootView;
    this.misereAtoutCount = misereAtoutCount;
    this.misereTeteCount = misereTeteCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatsMisereBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the annotation alone does not prevent one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent, which is then passed to bind as the root to
    // search.
    inflater.inflate(R.layout.custom_stats_misere, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomStatsMisereBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.misere_atout_count;
      AppCompatTextView misereAtoutCount = ViewBindings.findChildViewById(rootView, id);
      if (misereAtoutCount == null) {
        break missingId;
      }

      id = R.id.misere_tete_count;
      AppCompatTextView misereTeteCount = ViewBindings.findChildViewById(rootView, id);
      if (misereTeteCount == null) {
        break missingId;
      }

      return new CustomStatsMisereBinding(rootView, misereAtoutCount, misereTeteCount);
    }
    // If misere_atout_count is missing, misere_tete_count is never searched, so only the first
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
