/*
 * Stores the views of an edit form, all set once by the constructor and read directly by screen
 * code. They are an action bar, an edit field with a clear icon, a confirm button and a loading
 * view, under two ConstraintLayout fields.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views KeywordEditFragment binds from its layout; getRoot returns contentRoot.
 */
public final class KeywordEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * Despite its name, this field is not what getRoot returns; contentRoot is.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * contentRoot and root are both ConstraintLayout, in the first and fourth positions here.
   * Passing them the other way round compiles and changes which one getRoot hands out.
   */
  public KeywordEditBinding(@NonNull ConstraintLayout contentRoot, @NonNull ActionBarView actionBar, @NonNull AppCompatImageView clearButton, @NonNull ConstraintLayout root, @NonNull AppCompatEditText editText, @NonNull DelayedLoadingView loadingView, @NonNull AppCompatButton confirmButton) {
    this.contentRoot = contentRoot;
    this.actionBar = actionBar;
    this.clearButton = clearButton;
    this.root = root;
    this.editText = editText;
    this.loadingView = loadingView;
    this.confirmButton = confirmButton;
  }

  /**
   * Returns contentRoot, so the view attached as the screen is the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return contentRoot;
  }
}
