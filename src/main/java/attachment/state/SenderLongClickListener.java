/*
 * Turns a long press on the sender address into a SenderEmailLongClicked action for the owning
 * sheet.
 */
package attachment.state;

import android.view.View;

public final class SenderLongClickListener implements View.OnLongClickListener {
    public final SenderEmailDialogFragment owner;

    public SenderLongClickListener(SenderEmailDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        SenderEmailEvent.SenderEmailLongClicked longClicked = SenderEmailEvent.SenderEmailLongClicked.INSTANCE;
        owner.sendAction(longClicked);
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
}
