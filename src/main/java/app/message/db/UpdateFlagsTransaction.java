/*
 * Clears and then sets flag bits on attachments of one message, using one prepared UPDATE whose
 * parameters StatementBinder2 fills from this transaction.
 */
package app.message.db;

import app.database.StatementBinder2;
import app.db.messages.DatabaseWrite;
import kotlin.Unit;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class UpdateFlagsTransaction extends DatabaseWrite {
    public final long messageId;
    public final List<Long> attachmentIds;
    public final int clearFlags;
    public final int setFlags;

    public UpdateFlagsTransaction(long messageId, List<Long> attachmentIds, int clearFlags, int setFlags) {
        super(null);
        this.messageId = messageId;
        this.attachmentIds = attachmentIds;
        this.clearFlags = clearFlags;
        this.setFlags = setFlags;
    }

    @Override
    public final Unit write(StatementCachingDatabase db) {
        // Clearing happens before setting, so a bit in both masks ends up set. For example, flags
        // 0110 with clear 0100 and set 0001 become 0011. Parameters run clear mask, set mask,
        // message_id, attachment_id.
        db.write("\n        UPDATE attachment\n        SET flags = (flags & (~?)) | ?\n        WHERE message_id = ? AND attachment_id = ?;\n    ", new StatementBinder2(2, this));
        return Unit.INSTANCE;
    }
}
