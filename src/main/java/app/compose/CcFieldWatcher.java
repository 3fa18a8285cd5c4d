/*
 * Forwards each edit of the Cc field. It clears the fragment's text selection callback factory,
 * then sends a RecipientTextChanged event tagged CC with the new text, or with null when the
 * Editable is null. The other two watcher hooks are left empty.
 */
package app.compose;

import android.text.Editable;
import android.text.TextWatcher;

public final class CcFieldWatcher implements TextWatcher {
    public final MessageComposeFragment fragment;

    public CcFieldWatcher(MessageComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        MessageComposeFragment messageComposeFragment = this.fragment;
        messageComposeFragment.getTextSelectionCallbackFactory().clear();
        messageComposeFragment.sendAction(new ComposeEvent.RecipientTextChanged(RecipientType.CC, s != null ? s.toString() : null));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
