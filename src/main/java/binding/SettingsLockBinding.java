/*
 * Keeps the lock settings screen's views (root, list, delayed loading view and action bar) as
 * typed fields that the constructor fills once.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * View binding of the application lock settings screen: an action bar, a loading view and a list under a ConstraintLayout root.
 */
public final class SettingsLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This binding names the field delayedLoadingView, while the language and message action
   * bindings name the same kind of view loadingView, so code shared between these screens has to
   * use the right name.
   */
  @NonNull
  public final DelayedLoadingView delayedLoadingView;

  @NonNull
  public final ActionBarView actionBar;

  public SettingsLockBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull DelayedLoadingView delayedLoadingView, @NonNull ActionBarView actionBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.delayedLoadingView = delayedLoadingView;
    this.actionBar = actionBar;
  }

  /**
   * Returns the root as a ConstraintLayout, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
