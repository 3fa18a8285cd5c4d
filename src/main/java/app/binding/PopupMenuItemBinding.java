/*
 * Holds one popup menu row's root layout, its icon, and its count, title and subtitle texts in
 * final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views MenuItemAdapter binds from its layout; getRoot returns rootView.
 */
public final class PopupMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * countView, titleView and subtitleView are all AppCompatTextView. Only the order count, icon,
   * title, subtitle keeps each text in its own view, and swapped texts still compile.
   */
  public PopupMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView countView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.countView = countView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
