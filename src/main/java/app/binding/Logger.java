/*
 * Holds four views of a list screen as public final fields assigned once in the constructor: the
 * root, a RecyclerView, a loading view and an action bar. The only behavior is getRoot, which
 * returns root.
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
 * The social networks notification screen: its list, loading and the action bar.
 */
public final class Logger implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * Parameter types are all distinct, so misordering fails to compile. Nulls are not rejected.
   */
  public Logger(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
