package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The filter editor screen: the action bar, the container that takes focus, loading and the list.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /** root and loadingView under the names some settings screens read. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelayedLoadingView delayedLoadingView;

  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar, @NonNull ConstraintLayout container, @NonNull DelayedLoadingView loadingView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.actionBar = actionBar;
    this.container = container;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rootLayout = root;
    this.delayedLoadingView = loadingView;
  }

  /** The attachment settings layout: no separate container, so the root takes focus. */
  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
    this(root, actionBar, root, loadingView, recyclerView);
  }

  /** The filter size layout, which has no loading view. */
  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar, @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView) {
    this(root, actionBar, container, null, recyclerView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
