/*
 * Holds a constraint layout root together with an action bar view and a recycler list, all passed
 * in by the caller. getRoot returns the layout, and the two other views are final fields for
 * direct use.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class ActionBarListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final RecyclerView list;

  /**
   * The constructor only stores references and does not check that the two views sit inside
   * rootView.
   */
  public ActionBarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBar, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
