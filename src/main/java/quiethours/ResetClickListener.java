/*
 * Sends ResetRangeAction when the reset button is tapped. The presenter answers by posting the
 * current range for the listener and then closing the dialog.
 */
package quiethours;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final QuietHoursDialogFragment fragment;

    public ResetClickListener(QuietHoursDialogFragment quietHoursDialogFragment) {
        this.fragment = quietHoursDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(ResetRangeAction.INSTANCE);
    }
}
