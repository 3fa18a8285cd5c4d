/*
 * Updates mtime and content id of one message by id through a single UPDATE. MessageContentBinder
 * kind 0 binds its parameters from this object's fields; contentId is nullable.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class MessageContentUpdate extends DatabaseWrite {
    public final long messageId;
    public final long mtime;
    public final Long contentId;

    public MessageContentUpdate(long j, long j2, Long l) {
        super(null);
        this.messageId = j;
        this.mtime = j2;
        this.contentId = l;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE message\n        SET\n            mtime = ?,\n            content_id = ?\n        WHERE id = ?;\n    ", new MessageContentBinder(0, this));
        return Unit.INSTANCE;
    }
}
