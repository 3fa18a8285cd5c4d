/*
 * Holds final references to the views of a list screen: the root ConstraintLayout, a RecyclerView,
 * a DelayedLoadingView and an ActionBarView. The constructor sets each one once.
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
 * The views NotifySettingsFragment binds from its layout; getRoot returns rootView.
 */
public final class SettingsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is named delayedLoadingView, whereas the sibling bindings use loadingView for the
   * same type, so code that uses this binding must use this name.
   */
  @NonNull
  public final DelayedLoadingView delayedLoadingView;

  @NonNull
  public final ActionBarView actionBar;

  public SettingsListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView delayedLoadingView, @NonNull ActionBarView actionBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.delayedLoadingView = delayedLoadingView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
