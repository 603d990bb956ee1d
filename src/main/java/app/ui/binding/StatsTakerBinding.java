/*
 * Binds two text views, a taker count and a taker win/lose count, which inflate places into a
 * parent the caller supplies. That parent becomes the root, and bind throws, naming whichever of
 * the two IDs it finds missing first.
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

public final class StatsTakerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView takerCount;

  @NonNull
  public final AppCompatTextView takerWinLoseCount;

  private StatsTakerBinding(@NonNull View rootView, @NonNull AppCompatTextView takerCount,
      @NonNull AppCompatTextView takerWinLoseCount) {
    this.rootView = rootView;
    this.takerCount = takerCount;
    this.takerWinLoseCount = takerWinLoseCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsTakerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first, because the layout is attached to it and it is then passed
    // to bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_stats_taker, parent);
    return bind(parent);
  }

  @NonNull
  public static StatsTakerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. For example, if
    // only the second view is absent, the message names taker_win_lose_count.
    missingId: {
      id = R.id.taker_count;
      AppCompatTextView takerCount = ViewBindings.findChildViewById(rootView, id);
      if (takerCount == null) {
        break missingId;
      }

      id = R.id.taker_win_lose_count;
      AppCompatTextView takerWinLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (takerWinLoseCount == null) {
        break missingId;
      }

      return new StatsTakerBinding(rootView, takerCount, takerWinLoseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
