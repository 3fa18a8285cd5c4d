/*
 * Click listener for the cancel button; it sends CancelAction, which the view model answers with
 * CloseDialogEvent.
 */
package notificationsender;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final AddSenderDialogFragment owner;

    public CancelClickListener(final AddSenderDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        this.owner.sendAction(CancelAction.INSTANCE);
    }
}
