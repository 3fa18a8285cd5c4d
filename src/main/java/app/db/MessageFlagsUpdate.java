/*
 * Applies one set-and-clear flag change to a list of messages using a single update statement.
 * StatementBinder of kind 0 binds the masks once and reruns the statement for each message id.
 */
package app.db;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class MessageFlagsUpdate extends DatabaseWrite {

    public final List<Long> messageIds;
    public final int setFlags;
    public final int clearFlags;

    public MessageFlagsUpdate(List messageIds, int setFlags, int clearFlags) {
        super(null);
        this.messageIds = messageIds;
        this.setFlags = setFlags;
        this.clearFlags = clearFlags;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // Clears first, then sets. With flags 0b0110, clear 0b0010 and set 0b1000, the result is
        // (0b0110 & ~0b0010) | 0b1000 = 0b1100, so a bit present in both masks ends up set.
        String query =
                    "\n        UPDATE message\n        SET flags = (flags & (~?)) | ?\n        WHERE id = ?;\n    ";
        StatementBinder block = new StatementBinder(0, this);
        database.write(query, block);
        return Unit.INSTANCE;
    }
}
