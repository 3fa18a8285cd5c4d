/*
 * Holds a constraint layout row with a text label and a switch, and getRoot returns the row.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final SwitchCompat switchControl;

  /**
   * The switch comes before the label in the parameter list, the opposite of the field order.
   * Their types differ, so swapping them does not compile.
   */
  public SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat switchControl,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
    this.switchControl = switchControl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
