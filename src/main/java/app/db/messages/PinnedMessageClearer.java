/*
 * Write that deletes every row of pinned_message; the SQL has no placeholders, so
 * StatementExecutor runs it with nothing bound.
 */
package app.db.messages;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import core.database.StatementCachingDatabase;

public final class PinnedMessageClearer extends DatabaseWrite {
    @Override // core.database.WriteQuery
    public final Unit write(StatementCachingDatabase db) {
        db.write("\n        DELETE FROM pinned_message;\n    ", new StatementExecutor());
        return Unit.INSTANCE;
    }

    public PinnedMessageClearer(Job context) {
        super(context);
    }
}
