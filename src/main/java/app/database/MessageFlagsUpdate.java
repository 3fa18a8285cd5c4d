/*
 * Delegates its write to FolderDataSql.insertFolder with a null folder id plus the message id, the
 * flag value and the folderId field, and returns that call's result.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class MessageFlagsUpdate extends DatabaseWrite {
    public final String messageId;
    public final boolean flagValue;
    public final long folderId;

    /**
     * The constructor takes folderId before flagValue, unlike the field order.
     */
    public MessageFlagsUpdate(String str, long j, boolean z) {
        super(null);
        this.messageId = str;
        this.flagValue = z;
        this.folderId = j;
    }

    @Override // app.db.messages.DatabaseWrite
    public final Object write(StatementCachingDatabase statementCachingDatabase) {
        return FolderDataSql.insertFolder(statementCachingDatabase, null, this.messageId, this.flagValue, this.folderId);
    }
}
