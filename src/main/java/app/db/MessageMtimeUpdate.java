/*
 * Updates one message's mtime and, when clearContent is set, also sets its content_id to NULL.
 * Both SQL variants put mtime in the first placeholder and id in the second. That lets QueryAction
 * case 0 bind either one the same way.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class MessageMtimeUpdate extends DatabaseWrite {
    public final long messageId;
    public final long mtime;
    /**
     * Chooses between the two statements in write. It is not itself bound as a parameter.
     */
    public final boolean clearContent;

    public MessageMtimeUpdate(long j, long j2, boolean z) {
        super(null);
        this.messageId = j;
        this.mtime = j2;
        this.clearContent = z;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write(this.clearContent ? "\n        UPDATE message\n        SET \n            mtime = ?,\n            content_id = NULL\n        WHERE id = ?;\n    " : "\n        UPDATE message\n        SET  mtime = ?\n        WHERE id = ?;\n    ", new QueryAction(0, this));
        return Unit.INSTANCE;
    }
}
