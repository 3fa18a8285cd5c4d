/*
 * Holds final references to five views: an AppCompatButton, the root ConstraintLayout, a
 * RecyclerView, a DelayedLoadingView and an ActionBarView. The constructor sets them once, and
 * getRoot exposes only the layout as the screen's top view.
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
 * The views SettingsFilterApplyFragment binds from its layout; getRoot returns root.
 */
public final class SettingsFilterApplyBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * The button is the first argument and the root the second. Each view is stored as given and
   * none is checked for null here.
   */
  public SettingsFilterApplyBinding(@NonNull AppCompatButton applyButton, @NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
    this.applyButton = applyButton;
    this.root = root;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout, not the button that comes first in the constructor.
    return root;
  }
}
