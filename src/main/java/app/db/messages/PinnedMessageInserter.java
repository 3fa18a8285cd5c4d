/*
 * Write that stores one pinned message id together with its dateAdded; PinnedMessageBinder case 0
 * binds id and then dateAdded to the two placeholders.
 */
package app.db.messages;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import core.database.StatementCachingDatabase;

public final class PinnedMessageInserter extends DatabaseWrite {
    public final long dateAdded;
    public final long id;

    public PinnedMessageInserter(long id, long dateAdded, Job context) {
        super(context);
        this.id = id;
        this.dateAdded = dateAdded;
    }

    @Override // core.database.WriteQuery
    public final Unit write(StatementCachingDatabase db) {
        // With INSERT OR REPLACE, a row that breaks a unique constraint replaces the existing row,
        // so the insert does not fail.
        db.write("\n        INSERT OR REPLACE INTO pinned_message (\n            id,\n            date_added\n        ) VALUES (?, ?);\n    ", new PinnedMessageBinder(0, this));
        return Unit.INSTANCE;
    }
}
