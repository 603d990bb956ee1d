/*
 * Holds the views of the fragment_round layout under a LinearLayoutCompat root: a nested
 * ToolbarAppBarBinding, a MaterialButton, a TarotScoreInput and twelve selector views. inflate
 * creates a separate root and adds it to the parent only when asked, then binds against that new
 * root. bind resolves the app bar first, wraps it in its own binding, then searches the remaining
 * fourteen views in a fixed order and builds the holder only when all are found. A missing view
 * ends in NullPointerException naming its id; a root of the wrong type ends in ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.weltanex.belotescore.ui.custom.TarotScoreInput;
import net.weltanex.belotescore.ui.custom.selectors.CalledPlayersSelector;
import net.weltanex.belotescore.ui.custom.selectors.ContractSelector;
import net.weltanex.belotescore.ui.custom.selectors.DoublePoigneeSelector;
import net.weltanex.belotescore.ui.custom.selectors.MisereAtoutSelector;
import net.weltanex.belotescore.ui.custom.selectors.MisereTeteSelector;
import net.weltanex.belotescore.ui.custom.selectors.OudlersCountSelector;
import net.weltanex.belotescore.ui.custom.selectors.PetitAuBoutSelector;
import net.weltanex.belotescore.ui.custom.selectors.SinglePoigneeSelector;
import net.weltanex.belotescore.ui.custom.selectors.SlamSelector;
import net.weltanex.belotescore.ui.custom.selectors.TakerSelector;
import net.weltanex.belotescore.ui.custom.selectors.TriplePoigneeSelector;
import net.weltanex.belotescore.ui.custom.settings.KingQueenSelector;
import net.weltanex.tarotscore.R;

public final class FragmentRoundBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the given view to that type; getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding object rather than a view, built by ToolbarAppBarBinding.bind from the view with id
   * app_bar; views inside the app bar are reached through it.
   */
  @NonNull
  public final ToolbarAppBarBinding appBar;

  @NonNull
  public final MaterialButton buttonValidate;

  @NonNull
  public final ContractSelector contractSelector;

  @NonNull
  public final KingQueenSelector kingQueenSelector;

  @NonNull
  public final OudlersCountSelector oudlersCountSelector;

  @NonNull
  public final CalledPlayersSelector playersCalled;

  @NonNull
  public final DoublePoigneeSelector playersDoublePoignee;

  @NonNull
  public final MisereAtoutSelector playersMisereAtout;

  @NonNull
  public final MisereTeteSelector playersMisereTete;

  @NonNull
  public final PetitAuBoutSelector playersPetitBout;

  @NonNull
  public final SinglePoigneeSelector playersPoignee;

  @NonNull
  public final TakerSelector playersTaker;

  @NonNull
  public final TriplePoigneeSelector playersTriplePoignee;

  @NonNull
  public final SlamSelector slamSelector;

  @NonNull
  public final TarotScoreInput tarotScoreInput;

  /**
   * Private, so instances come only from bind after every view has been found; the parameter order
   * must match bind's call, since several selectors are easy to mix up by position.
   */
  private FragmentRoundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarAppBarBinding appBar, @NonNull MaterialButton buttonValidate,
      @NonNull ContractSelector contractSelector, @NonNull KingQueenSelector kingQueenSelector,
      @NonNull OudlersCountSelector oudlersCountSelector,
      @NonNull CalledPlayersSelector playersCalled,
      @NonNull DoublePoigneeSelector playersDoublePoignee,
      @NonNull MisereAtoutSelector playersMisereAtout,
      @NonNull MisereTeteSelector playersMisereTete, @NonNull PetitAuBoutSelector playersPetitBout,
      @NonNull SinglePoigneeSelector playersPoignee, @NonNull TakerSelector playersTaker,
      @NonNull TriplePoigneeSelector playersTriplePoignee, @NonNull SlamSelector slamSelector,
      @NonNull TarotScoreInput tarotScoreInput) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonValidate = buttonValidate;
    this.contractSelector = contractSelector;
    this.kingQueenSelector = kingQueenSelector;
    this.oudlersCountSelector = oudlersCountSelector;
    this.playersCalled = playersCalled;
    this.playersDoublePoignee = playersDoublePoignee;
    this.playersMisereAtout = playersMisereAtout;
    this.playersMisereTete = playersMisereTete;
    this.playersPetitBout = playersPetitBout;
    this.playersPoignee = playersPoignee;
    this.playersTaker = playersTaker;
    this.playersTriplePoignee = playersTriplePoignee;
    this.slamSelector = slamSelector;
    this.tarotScoreInput = tarotScoreInput;
  }

  /**
   * Narrows the return type from View to LinearLayoutCompat, matching the field.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout parameters; adding the
    // root is left to the next step.
    View root = inflater.inflate(R.layout.fragment_round, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not parent, so searches cover only this layout's views.
    return bind(root);
  }

  @NonNull
  public static FragmentRoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Kept as a plain View because the whole app bar is handed to ToolbarAppBarBinding.bind
      // rather than stored directly.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before every other search, so any failure inside ToolbarAppBarBinding.bind surfaces
      // before a missing button_validate would be checked.
      ToolbarAppBarBinding binding_appBar = ToolbarAppBarBinding.bind(appBar);

      id = R.id.button_validate;
      MaterialButton buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      // The selectors below are searched in id name order, which differs from their position in
      // the layout's visual order only as far as the layout defines it; the first absent id ends
      // the block.
      id = R.id.contract_selector;
      ContractSelector contractSelector = ViewBindings.findChildViewById(rootView, id);
      if (contractSelector == null) {
        break missingId;
      }

      id = R.id.king_queen_selector;
      KingQueenSelector kingQueenSelector = ViewBindings.findChildViewById(rootView, id);
      if (kingQueenSelector == null) {
        break missingId;
      }

      id = R.id.oudlers_count_selector;
      OudlersCountSelector oudlersCountSelector = ViewBindings.findChildViewById(rootView, id);
      if (oudlersCountSelector == null) {
        break missingId;
      }

      id = R.id.players_called;
      CalledPlayersSelector playersCalled = ViewBindings.findChildViewById(rootView, id);
      if (playersCalled == null) {
        break missingId;
      }

      id = R.id.players_double_poignee;
      DoublePoigneeSelector playersDoublePoignee = ViewBindings.findChildViewById(rootView, id);
      if (playersDoublePoignee == null) {
        break missingId;
      }

      id = R.id.players_misere_atout;
      MisereAtoutSelector playersMisereAtout = ViewBindings.findChildViewById(rootView, id);
      if (playersMisereAtout == null) {
        break missingId;
      }

      id = R.id.players_misere_tete;
      MisereTeteSelector playersMisereTete = ViewBindings.findChildViewById(rootView, id);
      if (playersMisereTete == null) {
        break missingId;
      }

      id = R.id.players_petit_bout;
      PetitAuBoutSelector playersPetitBout = ViewBindings.findChildViewById(rootView, id);
      if (playersPetitBout == null) {
        break missingId;
      }

      id = R.id.players_poignee;
      SinglePoigneeSelector playersPoignee = ViewBindings.findChildViewById(rootView, id);
      if (playersPoignee == null) {
        break missingId;
      }

      id = R.id.players_taker;
      TakerSelector playersTaker = ViewBindings.findChildViewById(rootView, id);
      if (playersTaker == null) {
        break missingId;
      }

      id = R.id.players_triple_poignee;
      TriplePoigneeSelector playersTriplePoignee = ViewBindings.findChildViewById(rootView, id);
      if (playersTriplePoignee == null) {
        break missingId;
      }

      id = R.id.slam_selector;
      SlamSelector slamSelector = ViewBindings.findChildViewById(rootView, id);
      if (slamSelector == null) {
        break missingId;
      }

      id = R.id.tarot_score_input;
      TarotScoreInput tarotScoreInput = ViewBindings.findChildViewById(rootView, id);
      if (tarotScoreInput == null) {
        break missingId;
      }

      // The cast comes only after all searches succeed, so a root of another type passes every id
      // check and then fails with ClassCastException instead of the missing-view error.
      return new FragmentRoundBinding((LinearLayoutCompat) rootView, binding_appBar, buttonValidate,
          contractSelector, kingQueenSelector, oudlersCountSelector, playersCalled,
          playersDoublePoignee, playersMisereAtout, playersMisereTete, playersPetitBout,
          playersPoignee, playersTaker, playersTriplePoignee, slamSelector, tarotScoreInput);
    }
    // For example, if app_bar and button_validate exist but contract_selector does not, the
    // message names contract_selector and no later selector is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
