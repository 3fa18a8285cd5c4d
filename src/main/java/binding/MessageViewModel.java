package binding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import net.calrarex.mail.presentation.view.PinCodeView;

/**
 * View binding of the unlock screen (the name its fragment gives it): the PIN view and the numeric
 * keyboard in a ConstraintLayout inside the ScrollView root, with a loading view.
 */
public final class MessageViewModel implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NumericKeyBoardView keyboardView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final PinCodeView pinCodeView;

  public MessageViewModel(@NonNull ScrollView rootView, @NonNull ConstraintLayout layout,
      @NonNull NumericKeyBoardView keyboardView, @NonNull DelayedLoadingView loadingView,
      @NonNull PinCodeView pinCodeView) {
    this.rootView = rootView;
    this.layout = layout;
    this.keyboardView = keyboardView;
    this.loadingView = loadingView;
    this.pinCodeView = pinCodeView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
