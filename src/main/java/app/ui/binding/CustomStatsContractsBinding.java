/*
 * Holds the 21 views of the custom_stats_contracts layout: a title text plus five sets of four
 * views whose ids share a prefix (garde_contre, garde, garde_sans, pousse, prise), each set having
 * a PieChart, a FrameLayout container, a count text and a taker win/lose text. inflate adds the
 * layout's views to the caller's parent and binds against that parent, so parent is the root. bind
 * searches for the 21 ids in name order, not set by set, and creates the holder only when every
 * search succeeds; otherwise it throws NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import net.weltanex.tarotscore.R;

public final class CustomStatsContractsBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the caller's parent, not a view created for this
   * layout alone.
   */
  @NonNull
  private final View rootView;

  /**
   * The only view outside the five prefixed sets, and the first one bind looks for.
   */
  @NonNull
  public final AppCompatTextView contractPetiteTitle;

  /**
   * Fields are declared in name order, so the four views of one set are not always adjacent, as
   * with garde and garde_sans below.
   */
  @NonNull
  public final PieChart gardeContrePie;

  @NonNull
  public final FrameLayout gardeContrePieContainer;

  @NonNull
  public final AppCompatTextView gardeContrePieCount;

  @NonNull
  public final AppCompatTextView gardeContreTakerWinLoseCount;

  @NonNull
  public final PieChart gardePie;

  @NonNull
  public final FrameLayout gardePieContainer;

  @NonNull
  public final AppCompatTextView gardePieCount;

  @NonNull
  public final PieChart gardeSansPie;

  @NonNull
  public final FrameLayout gardeSansPieContainer;

  @NonNull
  public final AppCompatTextView gardeSansPieCount;

  @NonNull
  public final AppCompatTextView gardeSansTakerWinLoseCount;

  /**
   * Placed after the garde_sans fields by name order, although its prefix matches the garde set
   * above.
   */
  @NonNull
  public final AppCompatTextView gardeTakerWinLoseCount;

  @NonNull
  public final PieChart poussePie;

  @NonNull
  public final FrameLayout poussePieContainer;

  @NonNull
  public final AppCompatTextView poussePieCount;

  @NonNull
  public final AppCompatTextView pousseTakerWinLoseCount;

  @NonNull
  public final PieChart prisePie;

  @NonNull
  public final FrameLayout prisePieContainer;

  @NonNull
  public final AppCompatTextView prisePieCount;

  @NonNull
  public final AppCompatTextView priseTakerWinLoseCount;

  /**
   * Takes the root plus 21 views in a fixed positional order; many neighbouring parameters share a
   * type, so two swapped arguments in bind's call would still compile while assigning views to the
   * wrong fields.
   */
  private CustomStatsContractsBinding(@NonNull View rootView,
      @NonNull AppCompatTextView contractPetiteTitle, @NonNull PieChart gardeContrePie,
      @NonNull FrameLayout gardeContrePieContainer, @NonNull AppCompatTextView gardeContrePieCount,
      @NonNull AppCompatTextView gardeContreTakerWinLoseCount, @NonNull PieChart gardePie,
      @NonNull FrameLayout gardePieContainer, @NonNull AppCompatTextView gardePieCount,
      @NonNull PieChart gardeSansPie, @NonNull FrameLayout gardeSansPieContainer,
      @NonNull AppCompatTextView gardeSansPieCount,
      @NonNull AppCompatTextView gardeSansTakerWinLoseCount,
      @NonNull AppCompatTextView gardeTakerWinLoseCount, @NonNull PieChart poussePie,
      @NonNull FrameLayout poussePieContainer, @NonNull AppCompatTextView poussePieCount,
      @NonNull AppCompatTextView pousseTakerWinLoseCount, @NonNull PieChart prisePie,
      @NonNull FrameLayout prisePieContainer, @NonNull AppCompatTextView prisePieCount,
      @NonNull AppCompatTextView priseTakerWinLoseCount) {
    this.rootView = rootView;
    this.contractPetiteTitle = contractPetiteTitle;
    this.gardeContrePie = gardeContrePie;
    this.gardeContrePieContainer = gardeContrePieContainer;
    this.gardeContrePieCount = gardeContrePieCount;
    this.gardeContreTakerWinLoseCount = gardeContreTakerWinLoseCount;
    this.gardePie = gardePie;
    this.gardePieContainer = gardePieContainer;
    this.gardePieCount = gardePieCount;
    this.gardeSansPie = gardeSansPie;
    this.gardeSansPieContainer = gardeSansPieContainer;
    this.gardeSansPieCount = gardeSansPieCount;
    this.gardeSansTakerWinLoseCount = gardeSansTakerWinLoseCount;
    this.gardeTakerWinLoseCount = gardeTakerWinLoseCount;
    this.poussePie = poussePie;
    this.poussePieContainer = poussePieContainer;
    this.poussePieCount = poussePieCount;
    this.pousseTakerWinLoseCount = pousseTakerWinLoseCount;
    this.prisePie = prisePie;
    this.prisePieContainer = prisePieContainer;
    this.prisePieCount = prisePieCount;
    this.priseTakerWinLoseCount = priseTakerWinLoseCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatsContractsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with its
    // argument name before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as root, the inflater attaches the layout's children to it, and
    // bind then searches parent for them.
    inflater.inflate(R.layout.custom_stats_contracts, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomStatsContractsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The 21 searches run in the same order as the fields; the first null ends the block with id
    // still set to that view's identifier, and later views are never searched.
    missingId: {
      id = R.id.contract_petite_title;
      AppCompatTextView contractPetiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractPetiteTitle == null) {
        break missingId;
      }

      // Checked right after the title, so a layout lacking both garde_contre_pie and prise_pie
      // reports garde_contre_pie.
      id = R.id.garde_contre_pie;
      PieChart gardeContrePie = ViewBindings.findChildViewById(rootView, id);
      if (gardeContrePie == null) {
        break missingId;
      }

      id = R.id.garde_contre_pie_container;
      FrameLayout gardeContrePieContainer = ViewBindings.findChildViewById(rootView, id);
      if (gardeContrePieContainer == null) {
        break missingId;
      }

      id = R.id.garde_contre_pie_count;
      AppCompatTextView gardeContrePieCount = ViewBindings.findChildViewById(rootView, id);
      if (gardeContrePieCount == null) {
        break missingId;
      }

      id = R.id.garde_contre_taker_win_lose_count;
      AppCompatTextView gardeContreTakerWinLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (gardeContreTakerWinLoseCount == null) {
        break missingId;
      }

      // The garde set is searched after the whole garde_contre set, as garde_contre sorts before
      // garde_pie.
      id = R.id.garde_pie;
      PieChart gardePie = ViewBindings.findChildViewById(rootView, id);
      if (gardePie == null) {
        break missingId;
      }

      id = R.id.garde_pie_container;
      FrameLayout gardePieContainer = ViewBindings.findChildViewById(rootView, id);
      if (gardePieContainer == null) {
        break missingId;
      }

      id = R.id.garde_pie_count;
      AppCompatTextView gardePieCount = ViewBindings.findChildViewById(rootView, id);
      if (gardePieCount == null) {
        break missingId;
      }

      id = R.id.garde_sans_pie;
      PieChart gardeSansPie = ViewBindings.findChildViewById(rootView, id);
      if (gardeSansPie == null) {
        break missingId;
      }

      id = R.id.garde_sans_pie_container;
      FrameLayout gardeSansPieContainer = ViewBindings.findChildViewById(rootView, id);
      if (gardeSansPieContainer == null) {
        break missingId;
      }

      id = R.id.garde_sans_pie_count;
      AppCompatTextView gardeSansPieCount = ViewBindings.findChildViewById(rootView, id);
      if (gardeSansPieCount == null) {
        break missingId;
      }

      id = R.id.garde_sans_taker_win_lose_count;
      AppCompatTextView gardeSansTakerWinLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (gardeSansTakerWinLoseCount == null) {
        break missingId;
      }

      // garde_taker_win_lose_count is checked only after all four garde_sans views, so a layout
      // missing both garde_sans_pie and garde_taker_win_lose_count reports garde_sans_pie.
      id = R.id.garde_taker_win_lose_count;
      AppCompatTextView gardeTakerWinLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (gardeTakerWinLoseCount == null) {
        break missingId;
      }

      id = R.id.pousse_pie;
      PieChart poussePie = ViewBindings.findChildViewById(rootView, id);
      if (poussePie == null) {
        break missingId;
      }

      id = R.id.pousse_pie_container;
      FrameLayout poussePieContainer = ViewBindings.findChildViewById(rootView, id);
      if (poussePieContainer == null) {
        break missingId;
      }

      id = R.id.pousse_pie_count;
      AppCompatTextView poussePieCount = ViewBindings.findChildViewById(rootView, id);
      if (poussePieCount == null) {
        break missingId;
      }

      id = R.id.pousse_taker_win_lose_count;
      AppCompatTextView pousseTakerWinLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (pousseTakerWinLoseCount == null) {
        break missingId;
      }

      id = R.id.prise_pie;
      PieChart prisePie = ViewBindings.findChildViewById(rootView, id);
      if (prisePie == null) {
        break missingId;
      }

      id = R.id.prise_pie_container;
      FrameLayout prisePieContainer = ViewBindings.findChildViewById(rootView, id);
      if (prisePieContainer == null) {
        break missingId;
      }

      id = R.id.prise_pie_count;
      AppCompatTextView prisePieCount = ViewBindings.findChildViewById(rootView, id);
      if (prisePieCount == null) {
        break missingId;
      }

      // Last search; a missing prise_taker_win_lose_count is reported only when all 20 earlier
      // views exist.
      id = R.id.prise_taker_win_lose_count;
      AppCompatTextView priseTakerWinLoseCount = ViewBindings.findChildViewById(rootView, id);
      if (priseTakerWinLoseCount == null) {
        break missingId;
      }

      // Reached only when every search returned non-null; the argument list must keep the
      // constructor's parameter order.
      return new CustomStatsContractsBinding(rootView, contractPetiteTitle, gardeContrePie,
          gardeContrePieContainer, gardeContrePieCount, gardeContreTakerWinLoseCount, gardePie,
          gardePieContainer, gardePieCount, gardeSansPie, gardeSansPieContainer, gardeSansPieCount,
          gardeSansTakerWinLoseCount, gardeTakerWinLoseCount, poussePie, poussePieContainer,
          poussePieCount, pousseTakerWinLoseCount, prisePie, prisePieContainer, prisePieCount,
          priseTakerWinLoseCount);
    }
    // id names the single view that stopped the block, for example pousse_pie when every garde
    // view is present but pousse_pie is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
