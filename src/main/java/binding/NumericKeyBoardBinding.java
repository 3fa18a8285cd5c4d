/*
 * Holds the thirteen views of the numeric keypad, set once by the constructor. The ten digit keys
 * are SquareTextViews, while backspace and biometric are SquareImageViews. getRoot returns the
 * ConstraintLayout around them all.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.SquareImageView;
import net.calrarex.mail.presentation.view.SquareTextView;

/**
 * The numeric keyboard layout: keys 0 to 9, the biometric key and backspace.
 */
public final class NumericKeyBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SquareImageView backspace;

  @NonNull
  public final SquareImageView biometric;

  /**
   * key0 through key9 are separate fields, not an array, so code that maps a digit to its key has
   * to name each field.
   */
  @NonNull
  public final SquareTextView key0;

  @NonNull
  public final SquareTextView key1;

  @NonNull
  public final SquareTextView key2;

  @NonNull
  public final SquareTextView key3;

  @NonNull
  public final SquareTextView key4;

  @NonNull
  public final SquareTextView key5;

  @NonNull
  public final SquareTextView key6;

  @NonNull
  public final SquareTextView key7;

  @NonNull
  public final SquareTextView key8;

  @NonNull
  public final SquareTextView key9;

  /**
   * backspace and biometric come before the digits and share a type, as do all ten keys. An
   * argument shifted by one place still compiles but binds every later key to the wrong digit.
   */
  public NumericKeyBoardBinding(@NonNull ConstraintLayout root,
      @NonNull SquareImageView backspace,
      @NonNull SquareImageView biometric,
      @NonNull SquareTextView key0,
      @NonNull SquareTextView key1,
      @NonNull SquareTextView key2,
      @NonNull SquareTextView key3,
      @NonNull SquareTextView key4,
      @NonNull SquareTextView key5,
      @NonNull SquareTextView key6,
      @NonNull SquareTextView key7,
      @NonNull SquareTextView key8,
      @NonNull SquareTextView key9) {
    this.root = root;
    this.backspace = backspace;
    this.biometric = biometric;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root that contains all twelve keys.
    return root;
  }
}
