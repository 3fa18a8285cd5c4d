/*
 * Holds the five views of an editable row: the ConstraintLayout root, a description text, the text
 * field, a unit label and a clear button. All are fixed at construction, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The editable settings row: description, text field, unit label and clear button. EventListAdapter
 * inflates the row and looks the views up itself.
 */
public final class EditTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView unitText;

  /**
   * The root comes first and the other views follow in alphabetical order of field name, so a
   * caller must match that order; no argument is null-checked.
   */
  public EditTextRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView unitText) {
    this.rootLayout = rootLayout;
    this.clearButton = clearButton;
    this.descriptionText = descriptionText;
    this.editText = editText;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
