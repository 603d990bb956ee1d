/*
 * Binds a player statistics screen rooted in a LinearLayoutCompat. It covers an app bar from an
 * included toolbar layout, a player details area with a first-letter image, two indicators and a
 * team name, a filter button, tabs with their container, a ViewPager2, a separator and an ad
 * banner container. inflate builds the layout without attaching it, optionally adds it to a
 * parent, and then calls bind. bind checks each view in turn, handing the included app bar to
 * ToolbarAppBarBinding.bind, and throws on the first missing ID. Only when all views are present
 * is the root cast and wrapped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

import net.weltanex.tarotscore.R;

public final class PlayerStatisticsWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  /**
   * A nested binding for the included toolbar layout, built from the view found under R.id.app_bar
   * rather than kept as a plain view reference.
   */
  @NonNull
  public final ToolbarAppBarBinding appBar;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final AppCompatImageView firstLetter;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout playerDetailsContainer;

  @NonNull
  public final AppCompatTextView playerIndicator1;

  @NonNull
  public final AppCompatTextView playerIndicator2;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayoutCompat tabsContainer;

  @NonNull
  public final AppCompatTextView teamName;

  private PlayerStatisticsWithHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull ToolbarAppBarBinding appBar,
      @NonNull AppCompatImageView filterButton, @NonNull AppCompatImageView firstLetter,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout playerDetailsContainer,
      @NonNull AppCompatTextView playerIndicator1, @NonNull AppCompatTextView playerIndicator2,
      @NonNull MaterialDivider separator, @NonNull TabLayout tabs,
      @NonNull LinearLayoutCompat tabsContainer, @NonNull AppCompatTextView teamName) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.appBar = appBar;
    this.filterButton = filterButton;
    this.firstLetter = firstLetter;
    this.pager = pager;
    this.playerDetailsContainer = playerDetailsContainer;
    this.playerIndicator1 = playerIndicator1;
    this.playerIndicator2 = playerIndicator2;
    this.separator = separator;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatisticsWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatisticsWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Any attachment happens explicitly below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_player_statistics_with_player_header, parent, false);
    // Precondition: passing attachToParent true requires a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatisticsWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. A null result breaks out of this block with id naming
    // that view; for example, a missing tabs view leaves id equal to R.id.tabs and skips
    // tabs_container and team_name.
    missingId: {
      id = R.id.adbanner_container;
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Found as a plain View because it is the root of an included layout. Its own children are
      // resolved right away by ToolbarAppBarBinding.bind, before the lookups that follow here.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarAppBarBinding binding_appBar = ToolbarAppBarBinding.bind(appBar);

      // The filter button's resource ID is filter, not a name matching the field.
      id = R.id.filter;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.first_letter;
      AppCompatImageView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.player_details_container;
      ConstraintLayout playerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.player_indicator_1;
      AppCompatTextView playerIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (playerIndicator1 == null) {
        break missingId;
      }

      id = R.id.player_indicator_2;
      AppCompatTextView playerIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (playerIndicator2 == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      LinearLayoutCompat tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes after every lookup. A root of another type therefore
      // fails with ClassCastException only after all IDs have resolved.
      return new PlayerStatisticsWithHeaderBinding((LinearLayoutCompat) rootView,
          adBannerContainer, binding_appBar, filterButton, firstLetter, pager,
          playerDetailsContainer, playerIndicator1, playerIndicator2, separator, tabs,
          tabsContainer, teamName);
    }
    // Converts the failing id to its resource name so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
