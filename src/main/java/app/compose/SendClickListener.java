/*
 * A click on the view it is set on sends AttachmentsTitleClicked to the fragment; the clicked view
 * itself is not read.
 */
package app.compose;

import android.view.View;

public final class SendClickListener implements View.OnClickListener {
    public final MessageComposeFragment fragment;

    public SendClickListener(MessageComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(ComposeEvent.AttachmentsTitleClicked.INSTANCE);
    }
}
