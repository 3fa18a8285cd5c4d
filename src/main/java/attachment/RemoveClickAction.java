/*
 * Remove-button callback for one attachment row. When invoked, it forwards the captured item's
 * message and attachment ids to the adapter's current removeHandler, skips the call if none is
 * set, and returns Unit as Function0 requires.
 */
package attachment;

import app.attachment5.AttachmentItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.settings.screen.SettingsActionHandler;

public final class RemoveClickAction implements Function0 {
    public final AttachmentPreviewAdapter adapter;
    public final AttachmentItem item;

    public RemoveClickAction(AttachmentPreviewAdapter adapter, AttachmentItem attachment) {
        this.adapter = adapter;
        this.item = attachment;
    }

    @Override
    public final Object invoke() {
        SettingsActionHandler handler = adapter.removeHandler;
        if (handler != null) {
            handler.handle(item.messageId, item.attachmentId);
        }
        return Unit.INSTANCE;
    }
}
