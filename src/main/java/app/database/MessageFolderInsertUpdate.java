/*
 * Passes the folder id, message id, flag value and mtime to FolderDataSql.insertFolder, discards
 * its result and returns Unit. Unlike MessageFlagsUpdate, it supplies a non-null folder id.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class MessageFolderInsertUpdate extends DatabaseWrite {
    public final long folderId;
    public final String messageId;
    public final boolean flagValue;
    public final long mtime;

    /**
     * Parameter order: folder id, message id, flag value, mtime.
     */
    public MessageFolderInsertUpdate(long j, String str, boolean z, long j2) {
        super(null);
        this.folderId = j;
        this.messageId = str;
        this.flagValue = z;
        this.mtime = j2;
    }

    @Override // app.db.messages.DatabaseWrite
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        FolderDataSql.insertFolder(statementCachingDatabase, Long.valueOf(this.folderId), this.messageId, this.flagValue, this.mtime);
        return Unit.INSTANCE;
    }
}
