/*
 * Deletes message rows whose ref_count is zero in one write. Rows still marked pending are kept
 * unless ignorePending is set.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class DeleteUnreferencedMessagesTransaction extends DatabaseWrite {
    // When set, unreferenced messages are deleted even if still pending
    public final boolean ignorePending;

    public DeleteUnreferencedMessagesTransaction(boolean z) {
        super(null);
        this.ignorePending = z;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // With ignorePending false, a row with ref_count 0 and pending 1 is kept; with it true,
        // the same row is deleted.
        statementCachingDatabase.write(this.ignorePending ? "\n        DELETE FROM message\n        WHERE ref_count = 0;\n    " : "\n        DELETE FROM message\n        WHERE ref_count = 0 AND pending = 0;\n    ", new AttachmentFunction(0));
        return kotlin.Unit.INSTANCE;
    }
}
