/*
 * Forwards every change on the start-time picker to the fragment unchanged as a
 * NotBeforeTimeChangedAction, so midnight stays 0:00 and is stored as 0 minutes.
 */
package quiethours;

import android.widget.TimePicker;

public final class NotBeforeTimeListener implements TimePicker.OnTimeChangedListener {
    public final QuietHoursDialogFragment fragment;

    public NotBeforeTimeListener(QuietHoursDialogFragment quietHoursDialogFragment) {
        this.fragment = quietHoursDialogFragment;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        this.fragment.sendAction(new NotBeforeTimeChangedAction(hourOfDay, minute));
    }
}
