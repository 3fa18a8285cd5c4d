/*
 * Holds the views of an edit form under rootView: an action bar, an edit field, a clear icon, a
 * save button and a loading view, plus a second ConstraintLayout, contentLayout. The constructor
 * sets each final field once, and screen code reads them directly.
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
 * The views KeywordSubjectEditFragment binds from its layout; getRoot returns rootView.
 */
public final class KeywordSubjectEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final AppCompatImageView clearIcon;

  /**
   * Kept apart from rootView. Keeping the two distinct matters because only rootView is returned
   * as the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * rootView and contentLayout share the ConstraintLayout type, in the first and fourth positions
   * of this list. If they are swapped, the call still compiles and getRoot returns contentLayout.
   */
  public KeywordSubjectEditBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBar, @NonNull AppCompatImageView clearIcon, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText editText, @NonNull DelayedLoadingView loadingView, @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.clearIcon = clearIcon;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.loadingView = loadingView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
