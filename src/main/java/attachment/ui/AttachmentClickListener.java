/*
 * Click handler for one attachment row that passes the bound item's id to the adapter's
 * UpdateHandler.
 */
package attachment.ui;

import android.view.View;

import app.filetype.OptionItem;

public final class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentsAdapter adapter;
    public final OptionItem item;

    public AttachmentClickListener(AttachmentsAdapter attachmentsAdapter, OptionItem optionItem) {
        this.adapter = attachmentsAdapter;
        this.item = optionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read from the adapter at click time.
        this.adapter.listener.invoke(this.item.id);
    }
}
