/*
 * Holds the six views of a checkbox row: the LinearLayout root plus the checkbox, title, end label
 * and the icons at the start and end. All are passed in already found and kept in final fields.
 * getRoot returns the LinearLayout, which is the view to add to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The checkbox settings row: title, optional icons at both ends, end label and the checkbox.
 * EventListAdapter inflates the row and looks the views up itself.
 */
public final class CheckboxRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView endLabel;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Arguments are stored in the order given, and none is checked for null despite the annotations.
   */
  public CheckboxRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatTextView endLabel,
      @NonNull AppCompatImageView startIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.endIcon = endIcon;
    this.endLabel = endLabel;
    this.startIcon = startIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
