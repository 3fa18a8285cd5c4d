/*
 * One click listener class serves two screens, selected by kind. With kind 0, target is an
 * AttachmentItem and source is the AttachmentPreviewAdapter whose clickHandler gets the item's
 * message and attachment ids. Any other kind treats target as a SettingsAdapter and passes the
 * elementId of a FilePickerViewState.Element to its listener.
 */
package attachment;

import android.view.View;

import app.attachments5.FilePickerViewState;

import app.attachment5.AttachmentItem;

import kotlin.jvm.functions.Function2;

import app.settings.adapter.SettingsAdapter;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object source;

    public AttachmentClickListener(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AttachmentItem item = (AttachmentItem) target;
                // Clicks on unavailable items are dropped. The handler is read at click time, so
                // one set after binding still applies, and an unset one is skipped.
                if (item.isAvailable()) {
                    AttachmentPreviewAdapter adapter = (AttachmentPreviewAdapter) source;
                    Function2 handler = adapter.clickHandler;
                    if (handler != null) {
                        handler.invoke(item.messageId, item.attachmentId);
                    }
                }
                break;
            }
            default: {
                SettingsAdapter adapter = (SettingsAdapter) target;
                FilePickerViewState.Element element = (FilePickerViewState.Element) source;
                adapter.listener.invoke(element.elementId);
            }
        }
    }
}
