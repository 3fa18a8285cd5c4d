/*
 * Holds the views of a folder list screen: an action bar, a RecyclerView, a scrollable empty view
 * with a button, and a loading view, all over a ConstraintLayout root. The constructor keeps each
 * reference in a final field. Deciding whether the list or the empty view is shown is left to the
 * caller.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views FolderListFragment binds from its layout; getRoot returns root.
 */
public final class FolderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final AppCompatButton button;

  /**
   * A ScrollView, so empty-state content taller than the screen can still scroll.
   */
  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  public FolderListBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar, @NonNull AppCompatButton button, @NonNull ScrollView emptyView, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView) {
    this.root = root;
    this.actionBar = actionBar;
    this.button = button;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
