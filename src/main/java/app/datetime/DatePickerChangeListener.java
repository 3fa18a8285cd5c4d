/*
 * Reports each date picker change to the fragment as a TimeChangedAction. The action pairs the new
 * date with the hour and minute the time picker shows at that moment.
 */
package app.datetime;

import android.os.Build;
import android.widget.DatePicker;
import android.widget.TimePicker;

import app.binding.DatePickerTimeBinding;

public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    public final DateTimePickerFragment listener;
    public final DatePickerTimeBinding binding;

    public DatePickerChangeListener(DateTimePickerFragment dateTimePickerFragment, DatePickerTimeBinding datePickerTimeBinding) {
        this.listener = dateTimePickerFragment;
        this.binding = datePickerTimeBinding;
    }

    @Override
    public final void onDateChanged(DatePicker datePicker, int i, int i2, int i3) {
        TimePicker timePicker = this.binding.timePicker;
        int sdkInt = Build.VERSION.SDK_INT;
        // getHour and getMinute exist only from API 23 (M). Older releases need the boxed
        // getCurrentHour and getCurrentMinute, which are unboxed here.
        int hour = sdkInt >= Build.VERSION_CODES.M ? timePicker.getHour() : timePicker.getCurrentHour().intValue();
        int minute = sdkInt >= Build.VERSION_CODES.M ? timePicker.getMinute() : timePicker.getCurrentMinute().intValue();
        // The month i2 is passed on zero-based, as DatePicker gives it; DateTimeViewModel adds one
        // when it rebuilds the moment.
        this.listener.sendAction(new TimeChangedAction(i, i2, i3, hour, minute));
    }
}
