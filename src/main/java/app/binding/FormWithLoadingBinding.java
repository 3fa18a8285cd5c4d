/*
 * Collects the views of a form inside a ConstraintLayout: a button, an image button, a title, an
 * input field, a DelayedLoadingView, a send button and a caption text. Each is passed in already
 * located and stored in a final field, and getRoot returns the layout root so it can be attached
 * to a parent or window.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

public final class FormWithLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatTextView captionText;

  public FormWithLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageButton imageButton, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatEditText inputField, @NonNull DelayedLoadingView loadingView,
      @NonNull AppCompatButton sendButton, @NonNull AppCompatTextView captionText) {
    // Nothing is looked up or checked here: the fields hold exactly the references passed in, so
    // they only match the layout if the caller found them under rootView.
    this.rootView = rootView;
    this.button = button;
    this.imageButton = imageButton;
    this.titleText = titleText;
    this.inputField = inputField;
    this.loadingView = loadingView;
    this.sendButton = sendButton;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
