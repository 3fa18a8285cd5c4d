/*
 * Click listener that sends the thread-clicked event to its MessageDetailFragment, whichever view
 * was clicked.
 */
package app.message.read;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MessageDetailFragment fragment;

    public ItemClickListener(MessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessageEvent threadClicked = MessageEvent.ThreadClicked.INSTANCE;
        this.fragment.sendAction(threadClicked);
    }
}
