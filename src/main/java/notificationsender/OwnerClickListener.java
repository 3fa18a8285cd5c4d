/*
 * Click listener for the clear button; it sends ClearInputAction, which the view model answers
 * with ClearInputEvent to empty the input.
 */
package notificationsender;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {

    public final AddSenderDialogFragment owner;

    public OwnerClickListener(final AddSenderDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        this.owner.sendAction(ClearInputAction.INSTANCE);
    }
}
