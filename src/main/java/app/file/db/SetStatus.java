/*
 * Marks the load row tied to an id with status FileStatus.DONE and returns whether a row changed.
 * The constructor takes only the id, so DONE is the one status this class writes.
 * StatusUpdateBinder binds its code.
 */
package app.file.db;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import dbutil.RemoveIfPredicate;

import app.file2.FileStatus;

import kotlin.jvm.internal.Ref;

public final class SetStatus extends core.database.WriteQuery<Boolean> {
    public final long id;
    public final FileStatus status;

    public SetStatus(long id) {
        super(null);
        FileStatus status = FileStatus.DONE;
        this.id = id;
        this.status = status;
    }

    @Override
    public Boolean write(StatementCachingDatabase statementCachingDatabase) {
        Ref.BooleanRef wasUpdated = new Ref.BooleanRef();
        // With no load id, the write is skipped and the flag stays false.
        Long loadId = RemoveIfPredicate.selectLoadId(statementCachingDatabase, id);
        if (loadId != null) {
            statementCachingDatabase.write("\n        UPDATE load\n        SET status = ?\n        WHERE id = ?;\n    ",
            new StatusUpdateBinder(this, loadId, wasUpdated));
        }
        return wasUpdated.element;
    }
}
