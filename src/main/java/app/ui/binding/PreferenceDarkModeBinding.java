/*
 * Exposes a RadioGroup and three RadioButtons of a dark mode preference layout that is merged into
 * a parent supplied by the caller. inflate attaches the layout there and binds against the parent.
 * bind looks up the group first, then the off, on and system buttons, and throws as soon as one is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.weltanex.tarotscore.R;

public final class PreferenceDarkModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioGroup darkModeGroup;

  @NonNull
  public final RadioButton darkModeOff;

  @NonNull
  public final RadioButton darkModeOn;

  @NonNull
  public final RadioButton darkModeSystem;

  /**
   * Keeps the group and each button as separate public fields, so a button can be reached without
   * searching the group.
   */
  private PreferenceDarkModeBinding(@NonNull View rootView, @NonNull RadioGroup darkModeGroup,
      @NonNull RadioButton darkModeOff, @NonNull RadioButton darkModeOn,
      @NonNull RadioButton darkModeSystem) {
    this.rootView = rootView;
    this.darkModeGroup = darkModeGroup;
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.darkModeSystem = darkModeSystem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent explicitly; the annotation alone would not prevent a null from reaching
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.preference_dark_mode, parent);
    return PreferenceDarkModeBinding.bind(parent);
  }

  @NonNull
  public static PreferenceDarkModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // The group is checked before the buttons, so a layout missing the group reports
    // dark_mode_group even if the buttons are missing as well.
    missingId: {
      id = R.id.dark_mode_group;
      RadioGroup darkModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (darkModeGroup == null) {
        break missingId;
      }

      id = R.id.dark_mode_off;
      RadioButton darkModeOff = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOff == null) {
        break missingId;
      }

      id = R.id.dark_mode_on;
      RadioButton darkModeOn = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOn == null) {
        break missingId;
      }

      id = R.id.dark_mode_system;
      RadioButton darkModeSystem = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSystem == null) {
        break missingId;
      }

      return new PreferenceDarkModeBinding(rootView, darkModeGroup, darkModeOff, darkModeOn,
          darkModeSystem);
    }
    // id here is whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
