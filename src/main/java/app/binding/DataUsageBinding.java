/*
 * Holds four views of a list screen: the ConstraintLayout root, its RecyclerView, a loading view
 * and an action bar. Each is stored once in a final field at construction, and getRoot returns the
 * root so the screen can be attached to its parent.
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
 * The views DataUsageFragment binds from its layout; getRoot returns rootView.
 */
public final class DataUsageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBar;

  public DataUsageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBar = actionBar;
  }

  /**
   * Returns the same reference as rootView, only widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
