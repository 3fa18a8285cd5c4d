/*
 * Click handler that sends the shared CloseAction singleton to its dialog fragment through
 * sendAction, ignoring the clicked view.
 */
package confirmation;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ConfirmationDialogFragment screen;
    
    public CloseClickListener(ConfirmationDialogFragment screen) {
        this.screen = screen;
    }
    
    @Override
    public final void onClick(final View view) {
        CloseAction action = CloseAction.INSTANCE;
        screen.sendAction(action);
    }
}
