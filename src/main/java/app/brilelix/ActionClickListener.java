/*
 * One click handler class serves two screens, chosen by kind. A kind of 0 sends a clear action to
 * the sender edit fragment; any other value sends a cancel action to the quiet hours dialog.
 */
package app.brilelix;

import android.view.View;

import androidx.fragment.app.Fragment;

import quiethours.CancelAction;
import quiethours.QuietHoursDialogFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The target must be of the type that matches kind, or the cast in onClick fails.
     */
    public final int kind;
    public final Fragment target;

    public ActionClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((SenderDontNotifyEditFragment) target).sendAction(ClearAction.INSTANCE);
                break;
            default:
                ((QuietHoursDialogFragment) target).sendAction(CancelAction.INSTANCE);
                break;
        }
    }
}
