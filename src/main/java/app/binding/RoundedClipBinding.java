/*
 * Wraps a rounded corner clip layout as a view binding. The single field holds it and getRoot
 * returns it, so no children are exposed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.RoundedCornerClipLayout;

public final class RoundedClipBinding implements ViewBinding {
  @NonNull
  public final RoundedCornerClipLayout rootView;

  public RoundedClipBinding(@NonNull RoundedCornerClipLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
