/*
 * A dialog key listener that runs the handler's invoke once per back-key release and consumes that
 * event.
 */
package app.ui.compat;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.di.factories.MessageAttachmentProvider;

public final class DialogKeyAdapter implements DialogInterface.OnKeyListener {
    public final MessageAttachmentProvider handler;

    public DialogKeyAdapter(MessageAttachmentProvider messageAttachmentProvider) {
        this.handler = messageAttachmentProvider;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Back key released.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            // Other keys, and the back key's ACTION_DOWN, return false, so the dialog's default
            // handling still receives them.
            return false;
        }
        this.handler.invoke();
        return true;
    }
}
