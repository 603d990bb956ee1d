/*
 * Binds a players selector layout inflated into a caller-supplied parent: a title, a button
 * container and ten selection buttons numbered 1 to 10. inflate checks for a non-null parent, adds
 * the layout to it and binds with the parent as root. bind looks up the twelve views in a fixed
 * order, starting with the container, then the button numbered 10, then 1 to 9 and finally the
 * title, and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.weltanex.belotescore.ui.custom.button.SelectionButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.weltanex.tarotscore.R;

public final class PlayersSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The buttons are looked up from the root, not from this container, so each button field is
   * filled whether or not it sits inside the container.
   */
  @NonNull
  public final LinearLayoutCompat buttonContainer;

  /**
   * Fields follow the lookup order, which puts the button numbered 10 ahead of 1 to 9; the field
   * names, not their positions, tell which player each button is for.
   */
  @NonNull
  public final SelectionButton player10Selection;

  @NonNull
  public final SelectionButton player1Selection;

  @NonNull
  public final SelectionButton player2Selection;

  @NonNull
  public final SelectionButton player3Selection;

  @NonNull
  public final SelectionButton player4Selection;

  @NonNull
  public final SelectionButton player5Selection;

  @NonNull
  public final SelectionButton player6Selection;

  @NonNull
  public final SelectionButton player7Selection;

  @NonNull
  public final SelectionButton player8Selection;

  @NonNull
  public final SelectionButton player9Selection;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The ten SelectionButton parameters share one type, so the compiler cannot catch an argument
   * passed out of order; each field gets whatever button stands in its position.
   */
  private PlayersSelectorBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull SelectionButton player10Selection,
      @NonNull SelectionButton player1Selection, @NonNull SelectionButton player2Selection,
      @NonNull SelectionButton player3Selection, @NonNull SelectionButton player4Selection,
      @NonNull SelectionButton player5Selection, @NonNull SelectionButton player6Selection,
      @NonNull SelectionButton player7Selection, @NonNull SelectionButton player8Selection,
      @NonNull SelectionButton player9Selection, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.player10Selection = player10Selection;
    this.player1Selection = player1Selection;
    this.player2Selection = player2Selection;
    this.player3Selection = player3Selection;
    this.player4Selection = player4Selection;
    this.player5Selection = player5Selection;
    this.player6Selection = player6Selection;
    this.player7Selection = player7Selection;
    this.player8Selection = player8Selection;
    this.player9Selection = player9Selection;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent, and parent itself becomes the root passed to bind.
    inflater.inflate(R.layout.custom_players_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayersSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The button numbered 10 is checked second, so if it and a lower-numbered button are both
      // missing, the error names player_10_selection.
      id = R.id.player_10_selection;
      SelectionButton player10Selection = ViewBindings.findChildViewById(rootView, id);
      if (player10Selection == null) {
        break missingId;
      }

      id = R.id.player_1_selection;
      SelectionButton player1Selection = ViewBindings.findChildViewById(rootView, id);
      if (player1Selection == null) {
        break missingId;
      }

      id = R.id.player_2_selection;
      SelectionButton player2Selection = ViewBindings.findChildViewById(rootView, id);
      if (player2Selection == null) {
        break missingId;
      }

      id = R.id.player_3_selection;
      SelectionButton player3Selection = ViewBindings.findChildViewById(rootView, id);
      if (player3Selection == null) {
        break missingId;
      }

      id = R.id.player_4_selection;
      SelectionButton player4Selection = ViewBindings.findChildViewById(rootView, id);
      if (player4Selection == null) {
        break missingId;
      }

      id = R.id.player_5_selection;
      SelectionButton player5Selection = ViewBindings.findChildViewById(rootView, id);
      if (player5Selection == null) {
        break missingId;
      }

      id = R.id.player_6_selection;
      SelectionButton player6Selection = ViewBindings.findChildViewById(rootView, id);
      if (player6Selection == null) {
        break missingId;
      }

      id = R.id.player_7_selection;
      SelectionButton player7Selection = ViewBindings.findChildViewById(rootView, id);
      if (player7Selection == null) {
        break missingId;
      }

      id = R.id.player_8_selection;
      SelectionButton player8Selection = ViewBindings.findChildViewById(rootView, id);
      if (player8Selection == null) {
        break missingId;
      }

      id = R.id.player_9_selection;
      SelectionButton player9Selection = ViewBindings.findChildViewById(rootView, id);
      if (player9Selection == null) {
        break missingId;
      }

      // The title comes last, so a layout missing only its title still passes all eleven earlier
      // lookups before failing.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter order exactly, with
      // player10Selection before player1Selection; changing either order alone would bind buttons
      // to the wrong fields.
      return new PlayersSelectorBinding(rootView, buttonContainer, player10Selection,
          player1Selection, player2Selection, player3Selection, player4Selection,
          player5Selection, player6Selection, player7Selection, player8Selection,
          player9Selection, title);
    }
    // Example: if player_3_selection is the first missing ID, the buttons numbered 10, 1 and 2
    // have already been found, and id is left at R.id.player_3_selection for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
