/*
 * Keeps a RecyclerView root and one inner RecyclerView that callers can reach under two field
 * names; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstRecycler;

  // firstRecycler under the name the size unit screen reads.
  @NonNull
  public final RecyclerView secondRecycler;

  public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstRecycler) {
    this.rootView = rootView;
    this.firstRecycler = firstRecycler;
    // Both fields point at one RecyclerView, so an adapter or scroll position set through either
    // shows on the same list.
    this.secondRecycler = firstRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
