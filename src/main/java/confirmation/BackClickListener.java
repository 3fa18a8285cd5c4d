/*
 * Click handler that sends the shared CancelAction singleton to its dialog fragment through
 * sendAction, ignoring the clicked view.
 */
package confirmation;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ConfirmationDialogFragment screen;
    
    public BackClickListener(ConfirmationDialogFragment screen) {
        this.screen = screen;
    }
    
    @Override
    public final void onClick(final View view) {
        CancelAction action = CancelAction.INSTANCE;
        screen.sendAction(action);
    }
}
