/*
 * Holds eight views of a message thread screen: an action bar, select-all, filter and compose
 * buttons, a RecyclerView, a loading view and an inner content layout, all under a
 * ConstraintLayout root. The constructor stores each in a final field and does nothing else.
 * getRoot returns the outer root.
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
 * The views MessagesThreadFolderSelectFragment binds from its layout; getRoot returns rootView.
 */
public final class FragmentMessagesThreadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final AppCompatButton selectAllButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton composeButton;

  /**
   * Three AppCompatButton arguments and two ConstraintLayout arguments share types, so a swap
   * among them still compiles; keep the order select-all, filter, compose, and put rootView before
   * contentLayout.
   */
  public FragmentMessagesThreadBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBar, @NonNull AppCompatButton selectAllButton, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton filterButton, @NonNull DelayedLoadingView loadingView, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton composeButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.selectAllButton = selectAllButton;
    this.contentLayout = contentLayout;
    this.filterButton = filterButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.composeButton = composeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
