/*
 * Reports each time picker change to the fragment as a TimeChangedAction. The action pairs the new
 * hour and minute with the date the date picker shows at that moment.
 */
package app.datetime;

import android.widget.DatePicker;
import android.widget.TimePicker;

import app.binding.DatePickerTimeBinding;

public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {
    public final DateTimePickerFragment listener;
    public final DatePickerTimeBinding binding;

    public TimePickerChangeListener(DateTimePickerFragment dateTimePickerFragment, DatePickerTimeBinding datePickerTimeBinding) {
        this.listener = dateTimePickerFragment;
        this.binding = datePickerTimeBinding;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int i, int i2) {
        DatePicker datePicker = this.binding.datePicker;
        // getMonth is zero-based, matching the month that DatePickerChangeListener sends.
        this.listener.sendAction(new TimeChangedAction(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), i, i2));
    }
}
