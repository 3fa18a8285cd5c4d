/*
 * Holds a constraint layout root with a recycler view and a text view passed in together. getRoot
 * returns the layout, and the other two fields give direct access to the list and the text without
 * view lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView text;

  public RecyclerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
