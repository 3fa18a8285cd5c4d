/*
 * Keeps the preload screen's eight views in final fields the constructor sets once; getRoot hands
 * back the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

/**
 * The preload screen (fragment_preload): action bar, scrolling content with the title, the
 * progress bar with its text, and the cancel button.
 */
public final class ScrollHostPlaceholder implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LogoActionBarView actionBar;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * contentLayout and root share the ConstraintLayout type; only root is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * progressBar and progressText are separate fields, so the bar and its text are each updated on
   * their own.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressText;

  /**
   * titleView and progressText are both AppCompatTextView, and root and contentLayout are both
   * ConstraintLayout. Swapping either pair still compiles, so keep to the field order.
   */
  public ScrollHostPlaceholder(@NonNull ConstraintLayout root, @NonNull LogoActionBarView actionBar,
      @NonNull AppCompatButton cancelButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView titleView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressText) {
    this.root = root;
    this.actionBar = actionBar;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
