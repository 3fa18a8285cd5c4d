/*
 * An InputFilter that puts a space before any edit made at index 0 or replacing the whole text,
 * unless the new text already starts with a space. Every other edit passes unchanged. When the
 * only character is deleted, the filter returns a space so the space stays. It also posts the edit
 * text's pendingCallbackRunner 50 ms later.
 */
package app.presentation.ui;

import android.text.InputFilter;
import android.text.Spanned;

import net.calrarex.mail.presentation.view.BackspaceAwareEditText;

public final class SpaceBlockingFilter implements InputFilter {
    public final BackspaceAwareEditText editText;

    public SpaceBlockingFilter(BackspaceAwareEditText editText) {
        this.editText = editText;
    }

    @Override
    public final CharSequence filter(CharSequence sequence, int start, int end, Spanned dest, int dstart, int dend) {
        int i = BackspaceAwareEditText.defaultFlag;
        CharSequence substring = sequence.subSequence(start, end);
        String source = substring.toString();
        // Returning null accepts the edit as typed. Here the edit neither replaces the whole text
        // nor starts at index 0.
        if (dest.length() != dend - dstart && dstart != 0) {
            return null;
        } else if (source.length() > 0 && kotlin.text.CharsKt.equals(source.charAt(0), ' ', false)) {
            return null;
        } else {
            // Deleting the single leading space means backspace was pressed on empty input.
            if (dest.length() == 1 && dstart == 0 && dend == 1 && source.length() == 0) {
                BackspaceAwareEditText view = this.editText;
                // Posted to the view's handler instead of run here, so the callback runs only
                // after filter has returned.
                view.getHandler().postDelayed(view.pendingCallbackRunner, 50L);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(" ");
            sb.append(source);
            // For example, deleting the lone space gives source "" and returns " ", so the space
            // stays. Typing "a" at index 0 of "bc" returns " a", giving " abc".
            return sb.toString();
        }
    }
}
