/*
 * Sets the content id of one message by id with a single UPDATE, bound by ContentIdBinder kind 0,
 * which binds contentId first and messageId second.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class MessageContentIdUpdate extends DatabaseWrite {
    public final long messageId;
    public final long contentId;

    public MessageContentIdUpdate(long j, long j2) {
        super(null);
        this.messageId = j;
        this.contentId = j2;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE message\n        SET content_id = ?\n        WHERE id = ?;\n    ", new ContentIdBinder(0, this));
        return Unit.INSTANCE;
    }
}
