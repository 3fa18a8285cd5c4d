package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * View binding of the translation language picker (the name its fragment gives it): an action
 * bar, a loading view and the language list under a ConstraintLayout root.
 */
public final class FolderRenamedChange implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBarView;

  public FolderRenamedChange(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBarView = actionBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
