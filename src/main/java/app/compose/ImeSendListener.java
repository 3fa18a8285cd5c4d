/*
 * When the keyboard's done action fires, sends a recipient field's text, tagged with the field's
 * recipient type, to the fragment as a RecipientEntered event.
 */
package app.compose;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class ImeSendListener implements TextView.OnEditorActionListener {
    public final MessageComposeFragment fragment;
    public final RecipientType recipientType;

    public ImeSendListener(MessageComposeFragment fragment, RecipientType recipientType2) {
        this.fragment = fragment;
        this.recipientType = recipientType2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The view is cast to EditText, so this listener works only on EditText fields.
        EditText editText = (EditText) textView;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i != 6) {
            // Any other action is left unconsumed, so its default handling still runs.
            return false;
        }
        // The text is sent as it stands, even when empty.
        this.fragment.sendAction(new ComposeEvent.RecipientEntered(this.recipientType, editText.getText().toString()));
        return true;
    }
}
