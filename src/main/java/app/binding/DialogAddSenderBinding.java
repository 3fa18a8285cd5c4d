/*
 * Holds the views of a small input dialog: a text input with a clear button, an error text, cancel
 * and create buttons, and a loading view, all under a ConstraintLayout. The constructor only
 * stores the seven references. Clearing the input or showing the error is left to whatever code
 * uses these fields.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;

/**
 * The views AddSenderDialogFragment binds from its layout; getRoot returns rootLayout.
 */
public final class DialogAddSenderBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelayedLoadingView loadingView;

  /**
   * rootLayout is the sixth argument; cancel and create are both AppCompatButton, so swapping them
   * would compile and attach the wrong actions.
   */
  public DialogAddSenderBinding(@NonNull AppCompatButton cancelButton, @NonNull AppCompatButton createButton, @NonNull AppCompatEditText input, @NonNull AppCompatImageView clearButton, @NonNull AppCompatTextView errorText, @NonNull ConstraintLayout rootLayout, @NonNull DelayedLoadingView loadingView) {
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.input = input;
    this.clearButton = clearButton;
    this.errorText = errorText;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
