/*
 * Long-press handler for the BCC edit text in the compose binding. If that field is visible, it
 * focuses the field, moves the cursor to the end and opens the presenter's text-selection menu on
 * it. The binding is read from the presenter on every press.
 */
package app.compose;

import android.view.View;

import app.binding.ComposeScreenBinding;
import app.preview.ContextMenuProvider;
import net.calrarex.mail.presentation.view.BackspaceAwareEditText;

public final class SubjectFieldLongClickListener implements View.OnLongClickListener {
    public final ComposeScreenPresenter viewModel;

    public SubjectFieldLongClickListener(ComposeScreenPresenter composeScreenPresenter) {
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ComposeScreenPresenter composeScreenPresenter = this.viewModel;
        // A hidden BCC field returns false and leaves the press to other handlers.
        if (((ComposeScreenBinding) composeScreenPresenter.getBinding()).bccEditText.getVisibility() != View.VISIBLE) {
            return false;
        }

        BackspaceAwareEditText backspaceAwareEditText = ((ComposeScreenBinding) composeScreenPresenter.getBinding()).bccEditText;
        backspaceAwareEditText.requestFocus();
        backspaceAwareEditText.moveCursorToEnd();

        // The field is passed as both ContextMenuProvider arguments. Returning true afterwards
        // consumes the long press.
        composeScreenPresenter.getTextSelectionCallbackFactory().show(backspaceAwareEditText, new ContextMenuProvider(backspaceAwareEditText, backspaceAwareEditText));

        return true;
    }
}
