/*
 * Forwards every click, from whichever view it comes, to the host as the single
 * RecipientEmailClicked event; the view argument is ignored.
 */
package app.message.read;

import android.view.View;

/**
 * Специализированный ClickListener для MessageDetailFragment
 */
public final class OnClickEventListener implements View.OnClickListener {
    public final MessageDetailFragment host;

    public OnClickEventListener(MessageDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MessageEvent.RecipientEmailClicked event = MessageEvent.RecipientEmailClicked.INSTANCE;
        host.sendAction(event);
    }
}
