/*
 * Holds the four views of a list screen under a LinearLayout root: an action bar, a RecyclerView
 * and a loading view. Each is stored once in a final field, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views FolderFragment binds from fragment_folder_move; getRoot returns rootView.
 */
public final class FolderMoveBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the similar bindings, so code using
   * this field must not assume constraint layout params.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  public FolderMoveBinding(@NonNull LinearLayout rootView, @NonNull ActionBarView actionBar,
      @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
