/*
 * Click listener that ignores the clicked view and dispatches the shared ComposeClicked action to
 * the fragment on every click.
 */
package app.messagelist;

import android.view.View;

public final class ClickToDispatchAction3 implements View.OnClickListener {
    public final AbstractMessagesFragment callback;

    public ClickToDispatchAction3(AbstractMessagesFragment callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        MessageListAction.ComposeClicked action = MessageListAction.ComposeClicked.INSTANCE;
        this.callback.dispatchAction(action);
    }
}
