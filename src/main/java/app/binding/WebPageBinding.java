/*
 * Holds final references to the web page screen's views, set once by the constructor. The root is
 * a FrameLayout, and a second FrameLayout, contentContainer, sits among the action bar, the
 * loading view and a ConstraintLayout. buttonScroll holds a ButtonScrollBinding object rather than
 * a View.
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
 * The views WebPageFragment binds from its layout; getRoot returns rootView.
 */
public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A ButtonScrollBinding, not a view, so whatever it holds is reached through this object.
   */
  @NonNull
  public final ButtonScrollBinding buttonScroll;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * rootView and contentContainer are both FrameLayouts, so passing them in swapped order compiles
   * but makes getRoot return the wrong one.
   */
  public WebPageBinding(@NonNull FrameLayout rootView, @NonNull ActionBarView actionBar, @NonNull DelayedLoadingView loadingView, @NonNull ConstraintLayout layout, @NonNull ButtonScrollBinding buttonScroll, @NonNull FrameLayout contentContainer) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.loadingView = loadingView;
    this.layout = layout;
    this.buttonScroll = buttonScroll;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
