/*
 * Holds the option dialog's FrameLayout root, its header group and text, and its list in final
 * fields that the constructor sets once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.ScrollbarAwakeningRecyclerView;

/**
 * The views OptionDialogFragment binds from its layout; getRoot returns root.
 */
public final class OptionDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * headerGroup is a ConstraintLayout Group, which applies one visibility to all the views it
   * references at once.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final AppCompatTextView headerTextView;

  /**
   * The list is a ScrollbarAwakeningRecyclerView rather than a plain RecyclerView, so that type's
   * own methods are reachable here without a cast.
   */
  @NonNull
  public final ScrollbarAwakeningRecyclerView recyclerView;

  public OptionDialogBinding(@NonNull FrameLayout root, @NonNull Group headerGroup, @NonNull AppCompatTextView headerTextView, @NonNull ScrollbarAwakeningRecyclerView recyclerView) {
    this.root = root;
    this.headerGroup = headerGroup;
    this.headerTextView = headerTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
