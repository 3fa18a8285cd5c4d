/*
 * Lowers a message's ref_count by one and resets pending to 0 on the row whose id is bound through
 * a MailChangeHandler wrapping this object.
 */
package app.message.db;

import app.continuations.MailChangeHandler;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class DecrementMessageRefCount extends DatabaseWrite {
    public final long messageId;

    public DecrementMessageRefCount(long messageId) {
        super(null);
        this.messageId = messageId;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        // MAX keeps ref_count from going negative: 3 becomes 2 and 0 stays 0. Both columns change
        // in the same statement.
        database.write("\n" + "        UPDATE message\n" + "        SET \n" + "            ref_count = MAX(0, ref_count - 1),\n" + "            pending = 0\n" + "        WHERE id = ?;\n" + "    ",
                new MailChangeHandler(3, this));
        return kotlin.Unit.INSTANCE;
    }
}
