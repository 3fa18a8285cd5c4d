/*
 * Sends RecipientEmailLongClicked to the host on each long click and returns true, consuming the
 * press so that the view's regular click listener does not also fire.
 */
package app.message.read;

import android.view.View;

/**
 * Специализированный LongClickListener для MessageDetailFragment
 */
public final class OnSecondLongClickEventListener implements View.OnLongClickListener {
    public final MessageDetailFragment host;

    public OnSecondLongClickEventListener(MessageDetailFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageEvent.RecipientEmailLongClicked event = MessageEvent.RecipientEmailLongClicked.INSTANCE;
        host.sendAction(event);
        return true;
    }
}
