/*
 * Write that removes the pinned_message row whose id equals the given id; PinnedMessageWriter case
 * 0 binds that id to the single placeholder. An id that has no row deletes nothing.
 */
package app.db.messages;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import core.database.StatementCachingDatabase;

public final class PinnedMessageDeleter extends DatabaseWrite {
    public final long id;

    public PinnedMessageDeleter(long id, Job context) {
        super(context);
        this.id = id;
    }

    @Override // core.database.WriteQuery
    public final Unit write(StatementCachingDatabase db) {
        db.write("\n        DELETE FROM pinned_message\n        WHERE id = ?;\n    ", new PinnedMessageWriter(0, this));
        return Unit.INSTANCE;
    }
}
