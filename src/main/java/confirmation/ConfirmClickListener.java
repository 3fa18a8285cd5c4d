/*
 * Click handler that reads the code input from the bound layout at click time and sends its text
 * to the dialog fragment as a ConfirmClickedAction.
 */
package confirmation;

import android.text.Editable;
import android.view.View;

import app.binding.ConfirmationBinding;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmationDialogFragment screen;
    public final ConfirmationBinding viewBinding;
    
    public ConfirmClickListener(ConfirmationDialogFragment screen, ConfirmationBinding viewBinding) {
        this.screen = screen;
        this.viewBinding = viewBinding;
    }
    
    @Override
    public final void onClick(final View view) {
        final Editable text = viewBinding.codeInput.getText();
        final String code = text != null ? text.toString() : null;
        // A missing editable becomes an empty string, so the action's code is never null.
        screen.sendAction(new ConfirmClickedAction(code == null ? "" : code));
    }
}
