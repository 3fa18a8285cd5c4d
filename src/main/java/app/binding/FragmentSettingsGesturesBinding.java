/*
 * Stores four views of a settings screen in final fields that the constructor sets once. They are
 * a RecyclerView for the rows, a DelayedLoadingView and an ActionBarView, all under a
 * ConstraintLayout root that getRoot exposes.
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
 * The views SettingsFragment binds from its layout; getRoot returns rootView.
 */
public final class FragmentSettingsGesturesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBarView;

  public FragmentSettingsGesturesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBarView = actionBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored rootView, which is the same object on every call.
    return rootView;
  }
}
