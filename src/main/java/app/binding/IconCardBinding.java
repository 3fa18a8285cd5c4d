package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The gesture card row: action icon and text on a colored background, and the accent frame with
 * the end icon. The root also serves as constraintRoot for the constraint changes. EventListAdapter
 * inflates the row and looks the views up itself.
 */
public final class IconCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout accentView;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final ConstraintLayout constraintRoot;

  public IconCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView text, @NonNull View background, @NonNull FrameLayout accentView,
      @NonNull AppCompatImageView endIcon, @NonNull ConstraintLayout constraintRoot) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.background = background;
    this.accentView = accentView;
    this.endIcon = endIcon;
    this.constraintRoot = constraintRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
