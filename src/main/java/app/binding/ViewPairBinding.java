/*
 * Holds two arbitrary views. The first is the root returned by getRoot, and the second is stored
 * unchanged in the second field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPairBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View second;

  public ViewPairBinding(@NonNull View rootView, @NonNull View second) {
    this.rootView = rootView;
    this.second = second;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
