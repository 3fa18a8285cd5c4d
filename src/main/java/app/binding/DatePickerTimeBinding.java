/*
 * Holds a date picker, a time picker, a value text and two buttons, all supplied by the caller
 * under a scroll view root that getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DatePickerTimeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * cancelButton comes before okButton and both have the same type, so swapping them still
   * compiles and the fields then name the wrong buttons.
   */
  public DatePickerTimeBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton cancelButton,
      @NonNull DatePicker datePicker, @NonNull AppCompatButton okButton,
      @NonNull TimePicker timePicker, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.okButton = okButton;
    this.timePicker = timePicker;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
