/*
 * Raises a message's ref_count by one and sets pending to 0 on the row whose id is bound through a
 * LogoutEventHandler wrapping this object.
 */
package app.message.db;

import app.continuations.LogoutEventHandler;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class IncrementMessageRefCount extends DatabaseWrite {
    public final long messageId;

    public IncrementMessageRefCount(long messageId) {
        super(null);
        this.messageId = messageId;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        // Unlike the decrement, there is no upper clamp here. Both ref-count writes clear pending.
        database.write("\n" + "        UPDATE message\n" + "        SET \n" + "            ref_count = ref_count + 1,\n" + "            pending = 0\n" + "        WHERE id = ?;\n" + "    ",
                new LogoutEventHandler(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
