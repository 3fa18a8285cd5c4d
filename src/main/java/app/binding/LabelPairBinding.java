/*
 * Holds a text view as the root plus a second text view reference, labelText, also reachable as
 * valueText; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LabelPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView labelText;

  // labelText under the name the settings folder list's description holder reads.
  @NonNull
  public final AppCompatTextView valueText;

  public LabelPairBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
    // valueText gets the same view as labelText, so writing a value through it overwrites the
    // label.
    this.valueText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
