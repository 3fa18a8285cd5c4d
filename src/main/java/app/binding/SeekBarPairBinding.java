/*
 * Holds two seek bars. The first is the root returned by getRoot and is also stored as
 * firstSeekBar, and the second is kept in secondSeekBar.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

public final class SeekBarPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatSeekBar rootView;

  @NonNull
  public final AppCompatSeekBar secondSeekBar;

  // The root seek bar under the name the settings holder reads.
  public final AppCompatSeekBar firstSeekBar;

  public SeekBarPairBinding(@NonNull AppCompatSeekBar rootView,
      @NonNull AppCompatSeekBar secondSeekBar) {
    this.rootView = rootView;
    this.secondSeekBar = secondSeekBar;
    this.firstSeekBar = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
