/*
 * Holds six views of a PIN entry screen: a ConstraintLayout root with an action bar, an inner
 * content layout, a numeric keyboard view, a PIN code view and a loading view. The references are
 * fixed at construction. Linking keyboard input to the PIN view is left to the code that uses
 * them.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import net.calrarex.mail.presentation.view.PinCodeView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views PinCodeFragment binds from its layout; getRoot returns rootView.
 */
public final class FragmentPinCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NumericKeyBoardView keyboard;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final PinCodeView pinCodeView;

  /**
   * rootView and contentLayout are both ConstraintLayout; passing them swapped compiles but makes
   * getRoot return the inner layout.
   */
  public FragmentPinCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBar, @NonNull ConstraintLayout contentLayout, @NonNull NumericKeyBoardView keyboard, @NonNull DelayedLoadingView loadingView, @NonNull PinCodeView pinCodeView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentLayout = contentLayout;
    this.keyboard = keyboard;
    this.loadingView = loadingView;
    this.pinCodeView = pinCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
