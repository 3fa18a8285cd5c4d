/*
 * Bundles a list screen's root ConstraintLayout, RecyclerView, delayed loading view and action bar
 * into final fields set once. Here the loading view is named delayedView, not loadingView as in
 * NorriRiaBinding and QuadeVikBinding.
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
 * The views KeywordsFragment binds from its layout; getRoot returns rootView.
 */
public final class PreloadProgressTrackerHolder implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView delayedView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * All four parameter types differ, so a wrong argument order fails to compile.
   */
  public PreloadProgressTrackerHolder(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView delayedView, @NonNull ActionBarView actionBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.delayedView = delayedView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
