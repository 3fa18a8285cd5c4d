/*
 * Click listener that ignores the clicked view and dispatches the shared HeaderFilterButtonClicked
 * action to the fragment on every click.
 */
package app.messagelist;

import android.view.View;

public final class ClickToDispatchAction implements View.OnClickListener {
    public final AbstractMessagesFragment callback;

    public ClickToDispatchAction(AbstractMessagesFragment callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        MessageListAction.HeaderFilterButtonClicked action = MessageListAction.HeaderFilterButtonClicked.INSTANCE;
        this.callback.dispatchAction(action);
    }
}
