/*
 * Sends SenderEmailLongClicked to the host on each long click and returns true. That marks the
 * long press as consumed, so no regular click is delivered for it.
 */
package app.message.read;

import android.view.View;

/**
 * Специализированный LongClickListener для MessageDetailFragment
 */
public final class OnLongClickEventListener implements View.OnLongClickListener {
    public final MessageDetailFragment host;

    public OnLongClickEventListener(MessageDetailFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageEvent.SenderEmailLongClicked event = MessageEvent.SenderEmailLongClicked.INSTANCE;
        host.sendAction(event);
        return true;
    }
}
