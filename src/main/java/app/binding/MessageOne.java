/*
 * Keeps the seven views of the sender edit screen in final references, set once by the constructor
 * and never changed. getRoot hands back the ScrollView, so the whole screen can be attached as one
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Views of the screen that edits one "don't notify" sender; SenderDontNotifyEditFragment looks
 * them up and builds this.
 */
public final class MessageOne implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Each of the seven parameters has its own type, so passing them in the wrong order fails to
   * compile rather than binding the wrong view.
   */
  public MessageOne(@NonNull ScrollView root, @NonNull ActionBarView actionBar,
      @NonNull AppCompatImageView clearButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatEditText emailInput, @NonNull DelayedLoadingView loadingView,
      @NonNull AppCompatButton saveButton) {
    this.root = root;
    this.actionBar = actionBar;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.emailInput = emailInput;
    this.loadingView = loadingView;
    this.saveButton = saveButton;
  }

  /**
   * getRoot is final and declared as View, so callers that need ScrollView methods read the root
   * field instead.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
