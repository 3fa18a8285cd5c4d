/*
 * Forwards each change on the end-time picker to the fragment as a NotAfterTimeChangedAction.
 */
package quiethours;

import android.widget.TimePicker;

public final class NotAfterTimeListener implements TimePicker.OnTimeChangedListener {
    public final QuietHoursDialogFragment fragment;

    public NotAfterTimeListener(QuietHoursDialogFragment quietHoursDialogFragment) {
        this.fragment = quietHoursDialogFragment;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Midnight as the end of the range is kept as 24:00.
        if (hourOfDay == 0 && minute == 0) {
            // Only exactly 00:00 becomes 24:00, which the presenter stores as 1440 minutes; 00:05
            // stays hour 0.
            hourOfDay = 24;
        }
        this.fragment.sendAction(new NotAfterTimeChangedAction(hourOfDay, minute));
    }
}
