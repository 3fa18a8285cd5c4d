/*
 * Holds final references to five views: an AppCompatButton named button, the root
 * ConstraintLayout, a RecyclerView, a DelayedLoadingView and an ActionBarView. The constructor
 * fills them once and they stay fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views SettingsFilterMoveFragment binds from its layout; getRoot returns rootView.
 */
public final class SettingsFilterMoveBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBar;

  public SettingsFilterMoveBinding(@NonNull AppCompatButton button, @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
    this.button = button;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
