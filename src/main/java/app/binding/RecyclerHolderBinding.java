/*
 * Wraps an item list view as a view binding whose only stored field is that root, which getRoot
 * returns. Callers that need the recycler must keep their own reference to it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.ItemListView;

public final class RecyclerHolderBinding implements ViewBinding {
  @NonNull
  public final ItemListView rootView;

  // The recycler view is passed in but not kept.
  public RecyclerHolderBinding(@NonNull ItemListView rootView, @NonNull RecyclerView ssss33) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
