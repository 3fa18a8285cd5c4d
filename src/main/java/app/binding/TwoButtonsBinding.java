/*
 * Holds a button as the root plus one more button reference, reachable as firstButton and as
 * secondButton; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonsBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton firstButton;

  // The button under the name the settings holder reads.
  public final AppCompatButton secondButton;

  public TwoButtonsBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton firstButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    // secondButton gets the same button as firstButton, so a click listener set through either one
    // replaces the one set through the other.
    this.secondButton = firstButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
