/*
 * Holds references to five views of a settings screen. The constructor receives them and keeps
 * them in public final fields, so screen code can reach each view without looking it up again.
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
 * The views DontNotifyListFragment binds from its layout; getRoot returns container.
 */
public final class FragmentSettingsAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * This is a second ConstraintLayout besides container. The two are different fields, and only
   * container is handed out by getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSettingsAccountBinding(@NonNull ConstraintLayout container, @NonNull ActionBarView actionBar, @NonNull ConstraintLayout layout, @NonNull DelayedLoadingView loadingView, @NonNull RecyclerView recyclerView) {
    this.container = container;
    this.actionBar = actionBar;
    this.layout = layout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return container;
  }
}
