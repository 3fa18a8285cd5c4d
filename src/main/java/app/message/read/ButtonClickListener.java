/*
 * Click listener that sends the sender-email-clicked event to the MessageDetailFragment it was
 * built with, whichever view was clicked.
 */
package app.message.read;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final MessageDetailFragment fragment;

    public ButtonClickListener(MessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessageEvent senderEmailClicked = MessageEvent.SenderEmailClicked.INSTANCE;
        this.fragment.sendAction(senderEmailClicked);
    }
}
