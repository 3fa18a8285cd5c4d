/*
 * Holds a frame layout root and a radio button, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

public final class RadioFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  // The root frame under the name the settings holder reads.
  public final FrameLayout frame;

  @NonNull
  public final AppCompatRadioButton radioButton;

  public RadioFrameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.frame = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
