/*
 * Holds a root view and a second view, firstView, both as plain View references with no narrower
 * type; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View firstView;

  public TwoViewBinding(@NonNull View rootView, @NonNull View firstView) {
    this.rootView = rootView;
    this.firstView = firstView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
