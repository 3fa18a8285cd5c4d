/*
 * Click listener that ignores the clicked view and dispatches the shared HeaderSelectButtonClicked
 * action to the fragment on every click.
 */
package app.messagelist;

import android.view.View;

public final class ClickToDispatchAction2 implements View.OnClickListener {
    public final AbstractMessagesFragment callback;

    public ClickToDispatchAction2(AbstractMessagesFragment callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        MessageListAction.HeaderSelectButtonClicked action = MessageListAction.HeaderSelectButtonClicked.INSTANCE;
        this.callback.dispatchAction(action);
    }
}
