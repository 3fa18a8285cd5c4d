/*
 * Stores references to four views of a settings screen in public final fields. Whoever inflates
 * the layout hands the views in, and nothing here changes them afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * View binding of the swipe gesture settings screen: an action bar, a loading view and a list under a ConstraintLayout root.
 */
public final class GestureSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * The three child parameters each have their own type, so the compiler rejects a misordered
   * call. Only rootView must be the actual root of the layout, and none of the arguments is
   * null-checked.
   */
  public GestureSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBar = actionBar;
  }

  /**
   * Narrows the return type to ConstraintLayout, which the ViewBinding contract allows through a
   * covariant return. Callers therefore get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
