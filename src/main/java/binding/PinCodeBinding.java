/*
 * Holds the PIN screen's views as typed fields so code reaches them without id lookups. These are
 * the root ConstraintLayout, the error and hint text switchers and four dot images; the
 * constructor takes each view once and getRoot returns the root.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * The PIN code layout: four dots with the hint and error texts.
 */
public final class PinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextSwitcherView errorText;

  @NonNull
  public final TextSwitcherView hintText;

  @NonNull
  public final AppCompatImageView pinDot1;

  @NonNull
  public final AppCompatImageView pinDot2;

  @NonNull
  public final AppCompatImageView pinDot3;

  @NonNull
  public final AppCompatImageView pinDot4;

  public PinCodeBinding(@NonNull ConstraintLayout root,
      @NonNull TextSwitcherView errorText,
      @NonNull TextSwitcherView hintText,
      @NonNull AppCompatImageView pinDot1,
      @NonNull AppCompatImageView pinDot2,
      @NonNull AppCompatImageView pinDot3,
      @NonNull AppCompatImageView pinDot4) {
    this.root = root;
    this.errorText = errorText;
    this.hintText = hintText;
    this.pinDot1 = pinDot1;
    this.pinDot2 = pinDot2;
    this.pinDot3 = pinDot3;
    this.pinDot4 = pinDot4;
  }

  /**
   * Returns the ConstraintLayout held in root, typed as View as ViewBinding declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
