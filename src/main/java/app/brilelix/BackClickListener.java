/*
 * Click handler that sends a save action to the sender edit fragment, which attaches it to its
 * save button.
 */
package app.brilelix;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final SenderDontNotifyEditFragment screen;

    public BackClickListener(SenderDontNotifyEditFragment senderDontNotifyEditFragment) {
        this.screen = senderDontNotifyEditFragment;
    }

    @Override
    public final void onClick(View view) {
        screen.sendAction(SaveAction.INSTANCE);
    }
}
