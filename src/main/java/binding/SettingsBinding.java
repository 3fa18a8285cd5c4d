/*
 * Holds the data and storage settings screen's views as typed fields: the button, the root
 * ConstraintLayout, the list, the delayed loading view and the action bar.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The data and storage settings screen: its list, the reset button, loading and the action bar.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * The button is the first argument and the root the second, while the other settings bindings
   * take the root first; because the types differ, a swapped call does not compile.
   */
  public SettingsBinding(@NonNull AppCompatButton button, @NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull DelayedLoadingView loadingView, @NonNull ActionBarView actionBar) {
    this.button = button;
    this.root = root;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.actionBar = actionBar;
  }

  /**
   * Returns the ConstraintLayout held in root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
