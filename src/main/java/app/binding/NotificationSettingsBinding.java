/*
 * Bundles the six views of the notification settings screen in final fields set once by the
 * constructor, with getRoot returning the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;

/**
 * The views NotificationSettingsFragment binds from its layout; getRoot returns rootView.
 */
public final class NotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton button;

  /**
   * scrollView and scrollButton are separate fields. scrollButton is typed only as View, so only
   * View methods are reachable through it without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View scrollButton;

  public NotificationSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull AppCompatButton button, @NonNull NestedScrollView scrollView, @NonNull View scrollButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.button = button;
    this.scrollView = scrollView;
    this.scrollButton = scrollButton;
  }

  /**
   * Declared to return View although rootView is a ConstraintLayout; use the field when the
   * narrower type is needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
