/*
 * Holds the root, list, loading view and action bar of a screen as public final fields that the
 * constructor fills once. Screen code reads the fields directly and attaches root through getRoot.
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
 * The sender identities list: an action bar over a list with its loading view.
 */
public final class IdentitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * Each parameter has a distinct type, so the compiler catches a reordering. Nothing is
   * null-checked, and the annotations are only hints.
   */
  public IdentitiesBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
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
