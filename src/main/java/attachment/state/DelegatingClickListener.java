/*
 * One click listener shared by two dialogs, which picks its action by kind. A kind of 0 sends
 * SenderEmailClicked to a SenderEmailDialogFragment, and any other value sends CancelAction to a
 * DateTimePickerFragment.
 */
package attachment.state;

import android.view.View;

import app.datetime.CancelAction;
import app.datetime.DateTimePickerFragment;

import androidx.fragment.app.DialogFragment;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment target;

    /**
     * kind must match target's concrete type. A mismatch makes the cast in onClick throw
     * ClassCastException on the first click.
     */
    public DelegatingClickListener(DialogFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    SenderEmailEvent.SenderEmailClicked clicked = SenderEmailEvent.SenderEmailClicked.INSTANCE;
                    ((SenderEmailDialogFragment) target).sendAction(clicked);
                    return;
                }
            default:
                {
                    CancelAction cancelAction = CancelAction.INSTANCE;
                    ((DateTimePickerFragment) target).dispatchAction(cancelAction);
                    return;
                }
        }
    }
}
