/*
 * Holds the views of the forwarding screen's layout, so callers reach them through typed fields
 * instead of lookups. The constructor takes them already found, and getRoot returns the
 * ConstraintLayout that contains the rest.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The forwarding screen of one email: its list, loader and the action bar.
 */
public final class DrabeVexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DelayedLoadingView loader;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * Every argument is non-null and is stored exactly as given; fields are final, so the set never
   * changes.
   */
  public DrabeVexBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView list, @NonNull DelayedLoadingView loader, @NonNull ActionBarView actionBar) {
    this.root = root;
    this.list = list;
    this.loader = loader;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // ViewBinding requires the topmost view of the inflated layout, which is this
    // ConstraintLayout.
    return root;
  }
}
