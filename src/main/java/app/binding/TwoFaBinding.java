/*
 * Holds final references to the nine views of a code-entry screen, set once by the constructor.
 * There are two ConstraintLayouts, root and contentLayout; getRoot returns root, so contentLayout
 * is only an inner container. The screen also has two AppCompatButtons, an image cancel button, a
 * text field, an error text and a loading view.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The two-factor code screen: the code field with its clear button, the enter and action buttons, the error text and loading.
 */
public final class TwoFaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * root and contentLayout share a type, and so do enterButton and actionButton. Swapping either
   * pair compiles without error but mixes up the views, so the argument order matters. Nothing is
   * checked for null here.
   */
  public TwoFaBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar, @NonNull AppCompatImageButton cancelButton, @NonNull TextInputEditText editText, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton enterButton, @NonNull AppCompatTextView errorText, @NonNull DelayedLoadingView loadingView, @NonNull AppCompatButton actionButton) {
    this.root = root;
    this.actionBar = actionBar;
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.contentLayout = contentLayout;
    this.enterButton = enterButton;
    this.errorText = errorText;
    this.loadingView = loadingView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns root, the outer ConstraintLayout, rather than contentLayout.
    return root;
  }
}
