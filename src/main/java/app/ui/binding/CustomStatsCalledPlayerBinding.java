/*
 * Binds two text views, calledCount and calledWinLoseCount, found inside the parent the layout is
 * inflated into. As in the other parent-rooted bindings, inflate attaches the views to parent and
 * binds parent. bind throws, naming the first of the two ids that is absent.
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

public final class CustomStatsCalledPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView calledCount;

  @NonNull
  public final AppCompatTextView calledWinLoseCount;

  private CustomStatsCalledPlayerBinding(@NonNull View rootView,
      @NonNull AppCompatTextView calledCount, @NonNull AppCompatTextView calledWinLoseCount) {
    this.rootView = rootView;
    this.calledCount = calledCount;
    this.calledWinLoseCount = calledWinLoseCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatsCalledPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both the inflation target and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not kept; the inflated children become part of parent, which is what
    // bind searches.
    inflater.inflate(R.layout.custom_stats_called_player, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomStatsCalledPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookups run called_count first, then called_win_lose_count, so if both are absent only
    // called_count is reported.
    missingId: {
      id = R.id.called_count;
      AppCompatTextView calledCount = ViewBindings.findChildViewById(rootView, id);
      if (calledCount == null) {
        break missingId;
      }

      id = R.id.called_win_lose_count;
      AppCompatTextView calledWinLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (calledWinLoseCount == null) {
        break missingId;
      }

      // Reached only when both text views were found, so neither field is null.
      return new CustomStatsCalledPlayerBinding(rootView, calledCount, calledWinLoseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
