/*
 * Holds the account web page screen's views: an action bar, a delayed loading view, a placeholder,
 * a FrameLayout and the scroll button's own nested binding, all under a ConstraintLayout. Fields
 * are set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views AccountWebViewFragment binds from its layout; getRoot returns container.
 */
public final class AccountWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final DelayedLoadingView loadingView;

  /**
   * A nested binding, not a view: its views are reached through it, and it is not what getRoot
   * returns.
   */
  @NonNull
  public final ButtonScrollBinding buttonScroll;

  @NonNull
  public final View placeholder;

  @NonNull
  public final FrameLayout frameLayout;

  public AccountWebViewBinding(@NonNull ConstraintLayout container, @NonNull ActionBarView actionBar, @NonNull DelayedLoadingView loadingView, @NonNull ButtonScrollBinding buttonScroll, @NonNull View placeholder, @NonNull FrameLayout frameLayout) {
    this.container = container;
    this.actionBar = actionBar;
    this.loadingView = loadingView;
    this.buttonScroll = buttonScroll;
    this.placeholder = placeholder;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns container, the outer ConstraintLayout, not frameLayout.
    return container;
  }
}
