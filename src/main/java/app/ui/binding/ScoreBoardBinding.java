/*
 * Binds the score board screen, rooted in a LinearLayoutCompat. It covers a toolbar, a coordinator
 * content area, a ViewPager2 pager, a new-round floating button, a bottom navigation view with its
 * container, a fragment container, a modal container, and an ad banner container with a separate
 * top-margin view. inflate builds the layout without attaching it, optionally adds it to a parent,
 * and then binds. bind resolves ten required views in a fixed order and fails with the resource
 * name of the first missing one. All fields are final, so the binding reflects the hierarchy at
 * the moment bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.weltanex.tarotscore.R;

public final class ScoreBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout adBannerContainer;

  /**
   * Typed as a plain View, so any view class carrying the ID adbanner_top_margin satisfies the
   * lookup.
   */
  @NonNull
  public final View adBannerTopMargin;

  @NonNull
  public final CoordinatorLayout content;

  /**
   * Looked up under R.id.fragment_container_view, an ID that differs from the field name.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout modalContainer;

  @NonNull
  public final FloatingActionButton newRoundButton;

  @NonNull
  public final BottomNavigationView scoreBoardNavigation;

  @NonNull
  public final FrameLayout scoreBoardNavigationContainer;

  @NonNull
  public final ViewPager2 scoreBoardPager;

  @NonNull
  public final MaterialToolbar toolbar;

  private ScoreBoardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adBannerContainer, @NonNull View adBannerTopMargin,
      @NonNull CoordinatorLayout content, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout modalContainer, @NonNull FloatingActionButton newRoundButton,
      @NonNull BottomNavigationView scoreBoardNavigation,
      @NonNull FrameLayout scoreBoardNavigationContainer, @NonNull ViewPager2 scoreBoardPager,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.adBannerTopMargin = adBannerTopMargin;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.modalContainer = modalContainer;
    this.newRoundButton = newRoundButton;
    this.scoreBoardNavigation = scoreBoardNavigation;
    this.scoreBoardNavigationContainer = scoreBoardNavigationContainer;
    this.scoreBoardPager = scoreBoardPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment. The caller is responsible for placing
    // getRoot() into a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout parameters. Attaching is
    // done explicitly below, so the returned root is the layout's own LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_score_board, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreBoardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the view that was missing.
    // If toolbar alone is absent, all nine earlier lookups succeed and the message names toolbar.
    missingId: {
      id = R.id.adbanner_container;
      FrameLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.adbanner_top_margin;
      View adBannerTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (adBannerTopMargin == null) {
        break missingId;
      }

      id = R.id.content;
      CoordinatorLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.modal_container;
      FrameLayout modalContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalContainer == null) {
        break missingId;
      }

      id = R.id.new_round_button;
      FloatingActionButton newRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (newRoundButton == null) {
        break missingId;
      }

      id = R.id.score_board_navigation;
      BottomNavigationView scoreBoardNavigation = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardNavigation == null) {
        break missingId;
      }

      id = R.id.score_board_navigation_container;
      FrameLayout scoreBoardNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardNavigationContainer == null) {
        break missingId;
      }

      id = R.id.score_board_pager;
      ViewPager2 scoreBoardPager = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root that is not a
      // LinearLayoutCompat fails here with ClassCastException instead of the missing-view error.
      return new ScoreBoardBinding((LinearLayoutCompat) rootView, adBannerContainer,
          adBannerTopMargin, content, fragmentContainer, modalContainer, newRoundButton,
          scoreBoardNavigation, scoreBoardNavigationContainer, scoreBoardPager, toolbar);
    }
    // Turns the failing id into its resource name and throws, so bind never yields a binding with
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
