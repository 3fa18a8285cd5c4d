/*
 * Holds two progress bars. The first is the root that getRoot returns, and the second is kept in
 * its own field for callers to update.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressPairBinding implements ViewBinding {
  @NonNull
  public final ProgressBar rootView;

  @NonNull
  public final ProgressBar second;

  public ProgressPairBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar second) {
    this.rootView = rootView;
    this.second = second;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
