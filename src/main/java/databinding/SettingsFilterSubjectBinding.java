/*
 * Holds the subject filter screen's views as final fields set once by the constructor; getRoot
 * returns root, the view a fragment attaches.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The subject filter screen: the action bar, the root that takes focus, and the list.
 */
public final class SettingsFilterSubjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * A second ConstraintLayout beside root; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout focusView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views already found and stores them unchanged, in field order.
   */
  public SettingsFilterSubjectBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar, @NonNull ConstraintLayout focusView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.actionBar = actionBar;
    this.focusView = focusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
