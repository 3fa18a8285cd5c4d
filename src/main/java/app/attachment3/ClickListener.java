/*
 * Sends an InfoClicked event to the presenter on any click, ignoring which view was clicked.
 */
package app.attachment3;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final AttachmentPreviewFragment presenter;

    public ClickListener(AttachmentPreviewFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.sendAction(ViewEvent.InfoClicked.INSTANCE);
    }
}
