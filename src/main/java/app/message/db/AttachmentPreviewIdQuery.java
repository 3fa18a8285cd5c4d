/*
 * Reads an attachment's preview_id by message id and attachment id, and reports a result of 0 as
 * null.
 */
package app.message.db;

import app.db.messages.DatabaseQuery;
import app.mail.handler.DbActionFunction;
import core.database.DatabaseReader;

public final class AttachmentPreviewIdQuery extends DatabaseQuery<Long> {
    public final long messageId;
    public final long attachmentId;

    public AttachmentPreviewIdQuery(long messageId, long attachmentId) {
        super(null);
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    @Override
    public final Long read(DatabaseReader db) {
        long previewId = db.executeInsert(
                "\n" + "        SELECT preview_id\n" + "        FROM attachment\n" + "        WHERE message_id = ? AND attachment_id = ?;\n" + "    ",
                new DbActionFunction(4, this));
        // Zero counts as absent, so a stored preview id of 0 also yields null.
        if (previewId != 0) {
            return Long.valueOf(previewId);
        }
        return null;
    }
}
