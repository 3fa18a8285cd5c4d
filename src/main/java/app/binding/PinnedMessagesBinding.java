/*
 * Keeps the five views of the pinned messages sheet in final fields set once by the constructor;
 * getRoot returns the ConstraintLayout root as a View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The pinned messages sheet: its list and the "unpin all" button with its divider and group.
 */
public final class PinnedMessagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton unpinAllButton;

  @NonNull
  public final View unpinAllDivider;

  /**
   * unpinAllGroup is a ConstraintLayout Group, which applies one visibility to every view it
   * references. unpinAllButton and unpinAllDivider are also held one by one.
   */
  @NonNull
  public final Group unpinAllGroup;

  public PinnedMessagesBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatButton unpinAllButton, @NonNull View unpinAllDivider,
      @NonNull Group unpinAllGroup) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.unpinAllButton = unpinAllButton;
    this.unpinAllDivider = unpinAllDivider;
    this.unpinAllGroup = unpinAllGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
