/*
 * Sends a BackClicked event to the presenter on any click, ignoring which view was clicked.
 */
package app.attachment3;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {
    public final AttachmentPreviewFragment presenter;

    public ClickListener2(AttachmentPreviewFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.sendAction(ViewEvent.BackClicked.INSTANCE);
    }
}
