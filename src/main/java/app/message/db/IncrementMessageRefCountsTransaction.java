/*
 * Adds one to ref_count and clears pending for each listed message id. It runs one cached UPDATE
 * whose per-id binding is done by an EventDispatcher given this transaction.
 */
package app.message.db;

import app.auth.sync.EventDispatcher;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.List;

public final class IncrementMessageRefCountsTransaction extends DatabaseWrite {
    public final List<Long> ids;
    // ids under the name the statement binder (EventDispatcher case 3) reads.
    public final List<Long> messageIds;

    public IncrementMessageRefCountsTransaction(List list) {
        super(null);
        this.ids = list;
        // Both fields hold the same list object, so a change made through one is seen through the
        // other.
        this.messageIds = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE message\n        SET \n            ref_count = ref_count + 1,\n            pending = 0\n        WHERE id = ?;\n    ", new EventDispatcher(3, this));
        return kotlin.Unit.INSTANCE;
    }
}
