/*
 * Wraps one player row inflated from the cell_tarot_player_update layout and gives typed fields in
 * place of repeated id lookups. inflate creates the row detached, adds it to parent if asked, and
 * passes it to bind. bind resolves the six required children and throws on the first one that is
 * absent. The constructor then resolves four more children that may be absent and are left null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class CellTarotPlayerUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView anchor;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView deadPlayer;

  @NonNull
  public final AppCompatImageView dealerPlayer;

  @NonNull
  public final AppCompatImageView playerBreak;

  @NonNull
  public final AppCompatTextView teamName;

  /**
   * The name and the select / current / check buttons of the row, looked up from the root.
   */
  public final AppCompatTextView playerName;

  /**
   * Like playerName, this is null when the root has no child with this id, because bind never
   * checks these four ids; callers must null-check before use.
   */
  public final AppCompatImageView selectButton;

  public final AppCompatImageView currentButton;

  public final AppCompatImageView checkButton;

  private CellTarotPlayerUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView anchor, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView deadPlayer, @NonNull AppCompatImageView dealerPlayer,
      @NonNull AppCompatImageView playerBreak, @NonNull AppCompatTextView teamName) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.container = container;
    this.deadPlayer = deadPlayer;
    this.dealerPlayer = dealerPlayer;
    this.playerBreak = playerBreak;
    this.teamName = teamName;
    // These four lookups run in the constructor rather than in bind, so an absent view gives a
    // null field instead of the exception bind throws.
    this.playerName = ViewBindings.findChildViewById(rootView, R.id.player_name);
    this.selectButton = ViewBindings.findChildViewById(rootView, R.id.select_button);
    this.currentButton = ViewBindings.findChildViewById(rootView, R.id.current_button);
    this.checkButton = ViewBindings.findChildViewById(rootView, R.id.check_button);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTarotPlayerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the view. The
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_tarot_player_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTarotPlayerUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, while id still holds
    // the id just tried. For example, if anchor and container exist but dead_player does not, id
    // is R.id.dead_player when the exception below is built.
    missingId: {
      id = R.id.anchor;
      AppCompatImageView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dead_player;
      AppCompatImageView deadPlayer = ViewBindings.findChildViewById(rootView, id);
      if (deadPlayer == null) {
        break missingId;
      }

      id = R.id.dealer_player;
      AppCompatImageView dealerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (dealerPlayer == null) {
        break missingId;
      }

      id = R.id.player_break;
      AppCompatImageView playerBreak = ViewBindings.findChildViewById(rootView, id);
      if (playerBreak == null) {
        break missingId;
      }

      id = R.id.team_name;
      AppCompatTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Any other root type throws ClassCastException
      // here, after every required child was found.
      return new CellTarotPlayerUpdateBinding((FrameLayout) rootView, anchor, container, deadPlayer,
          dealerPlayer, playerBreak, teamName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view; it throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
