/*
 * Changes an attachment's id: the row matching messageId and oldAttachmentId gets attachment_id
 * set to newAttachmentId. The values are bound by a ContentIdQueryBlock wrapping this object.
 * Nothing is returned, so callers cannot tell whether a row matched.
 */
package app.message.db;

import app.database.ContentIdQueryBlock;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class UpdateAttachmentId extends DatabaseWrite {
    /**
     * The constructor order is new id, message id, old id, which is the same order as the UPDATE
     * placeholders.
     */
    public final long newAttachmentId;
    public final long messageId;
    public final long oldAttachmentId;

    public UpdateAttachmentId(long newAttachmentId, long messageId, long oldAttachmentId) {
        super(null);
        this.newAttachmentId = newAttachmentId;
        this.messageId = messageId;
        this.oldAttachmentId = oldAttachmentId;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.write("\n        UPDATE attachment\n        SET attachment_id = ?\n        WHERE message_id = ? AND attachment_id = ?;\n    ", new ContentIdQueryBlock(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
