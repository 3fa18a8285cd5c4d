/*
 * Holds a relative layout root with an image and a text view, each stored under two names, and
 * getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RelativeImageTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /** icon (the check_mark view) and text under the names the settings adapter binds them by. */
  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatTextView title;

  /**
   * checkMark and title are assigned from the same parameters as icon and text, so each pair
   * always names one object, and no separate check mark view exists.
   */
  public RelativeImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.checkMark = icon;
    this.title = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
