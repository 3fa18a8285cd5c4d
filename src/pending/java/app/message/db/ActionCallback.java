package app.message.db;

import app.mail.list.MessageItemPayload;
import app.mail.list.MessageListAdapter;
import app.sql.StatementExtensions;

/**
 * Shared callback whose behaviour depends on kind. Kind 0 runs the attachment preview update. Any
 * other kind records a selection change in a message list adapter.
 */
public final class ActionCallback implements r5.l_2 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ActionCallback(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.kind) {
            case 0:
                K0.g_2 statement = (K0.g_2) arg;
                UpdateAttachmentPreviewTask task = (UpdateAttachmentPreviewTask) this.owner;
                // Binding order follows the placeholders of the UPDATE: preview_id, then
                // message_id, then attachment_id.
                StatementExtensions.bindNullableLong(statement, 1, task.previewId);
                statement.bindLong(2, task.messageId);
                statement.bindLong(3, task.attachmentId);
                ((s5.s_2) this.state).s = statement.executeUpdateDelete() > 0;
                return c5.z_2.a;

            default:
                // The item id comes in as the argument; the selected value comes from the payload
                // held in state.
                Long itemId = (Long) arg;
                ((MessageListAdapter) this.owner).selectionMap.
                        invoke(itemId, ((MessageItemPayload) this.state).isSelected.value);
                return c5.z_2.a;
        }
    }
}
