/*
 * Click listener that sends the delete action to its pager fragment on every click, the same
 * action ClickListenerI sends for kind 0.
 */
package app.messages;

import android.view.View;

public final class NewMessageClickListener implements View.OnClickListener {
    public final MessagesPagerFragment host;

    public NewMessageClickListener(MessagesPagerFragment messagesPagerFragment) {
        this.host = messagesPagerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PagerAction.DeleteClicked deleteClicked = PagerAction.DeleteClicked.INSTANCE;
        this.host.sendAction(deleteClicked);
    }
}
