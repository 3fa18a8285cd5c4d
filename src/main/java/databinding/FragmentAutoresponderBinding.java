/*
 * Keeps the autoresponder screen's views in final fields, each set once by the constructor from
 * views found elsewhere; getRoot returns root for the fragment.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The autoresponder screen: the action bar, the root layout that takes focus, loading and the list.
 */
public final class FragmentAutoresponderBinding implements ViewBinding {
  /**
   * There are two ConstraintLayout fields. This one is what getRoot returns, so code that needs
   * the focus-taking layout must use rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each argument unchanged; the parameters come in the same order as the fields.
   */
  public FragmentAutoresponderBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar, @NonNull ConstraintLayout rootLayout, @NonNull DelayedLoadingView loadingView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.actionBar = actionBar;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
