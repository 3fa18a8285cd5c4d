/*
 * Long-press handler bound to one given edit text. If that field is visible, it focuses it, moves
 * the cursor to the end and opens the presenter's text-selection menu on it. Unlike the CC and BCC
 * variants, it holds the field directly instead of reading it from the binding.
 */
package app.compose;

import android.view.View;

import app.preview.ContextMenuProvider;
import net.calrarex.mail.presentation.view.BackspaceAwareEditText;

public final class EditTextLongClickListener implements View.OnLongClickListener {
    public final BackspaceAwareEditText editText;
    public final ComposeScreenPresenter viewModel;

    public EditTextLongClickListener(BackspaceAwareEditText backspaceAwareEditText, ComposeScreenPresenter composeScreenPresenter) {
        this.editText = backspaceAwareEditText;
        this.viewModel = composeScreenPresenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        BackspaceAwareEditText backspaceAwareEditText = this.editText;
        // An invisible field leaves the press unconsumed by returning false.
        if (backspaceAwareEditText.getVisibility() != View.VISIBLE) {
            return false;
        }

        backspaceAwareEditText.requestFocus();
        backspaceAwareEditText.moveCursorToEnd();

        // The field is passed as both ContextMenuProvider arguments. Returning true marks the long
        // press as handled.
        this.viewModel.getTextSelectionCallbackFactory().show(backspaceAwareEditText, new ContextMenuProvider(backspaceAwareEditText, backspaceAwareEditText));

        return true;
    }
}
