/*
 * Holds the six views of the attachment file list screen in final fields that the constructor sets
 * once; getRoot returns the root as a plain View.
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
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * The attachment file list screen: action bar, title switcher, loading view, list and select-all
 * button in a ConstraintLayout root.
 */
public final class ScrollBarHolder implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * The title is its own TextSwitcherView field, apart from actionBar, so it can be reached
   * without going through the action bar.
   */
  @NonNull
  public final TextSwitcherView titleSwitcher;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton selectAllButton;

  /**
   * Every parameter type differs, so arguments in the wrong order do not compile.
   */
  public ScrollBarHolder(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBar,
      @NonNull TextSwitcherView titleSwitcher, @NonNull DelayedLoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton selectAllButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.titleSwitcher = titleSwitcher;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
  }

  /**
   * Declared as View; read rootView when ConstraintLayout methods are needed.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
