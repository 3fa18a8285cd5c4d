/*
 * Deletes avatar rows by file_id using a one-placeholder DELETE, with this object passed to
 * IterableStatementAction. file_id carries no unique constraint, so a single id can remove several
 * avatars.
 */
package app.avatar4;

import kotlin.Unit;

import app.database.IterableStatementAction;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class DeleteAvatarsByFileIds extends DatabaseWrite {
    public final Iterable<Long> fileIds;

    public DeleteAvatarsByFileIds(Iterable<Long> fileIds) {
        super(null);
        this.fileIds = fileIds;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write("\n        DELETE FROM avatar WHERE file_id = ?;\n    ", new IterableStatementAction(3, this));
        return Unit.INSTANCE;
    }
}
