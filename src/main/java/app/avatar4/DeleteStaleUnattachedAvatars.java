/*
 * Purges avatar rows that have no file, marked by file_id -1, and whose last_used_time is below
 * cutoffTime. Rows last used exactly at the cutoff survive because the comparison is strict, and
 * rows with a real file are left for QueryStaleFileIds to report.
 */
package app.avatar4;

import kotlin.Unit;

import app.database.IdentityUpdateFunction;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class DeleteStaleUnattachedAvatars extends DatabaseWrite {
    public final long cutoffTime;

    public DeleteStaleUnattachedAvatars(long cutoffTime) {
        super(null);
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write("\n        DELETE FROM avatar \n        WHERE file_id = -1 AND last_used_time < ?;\n    ",
                new IdentityUpdateFunction(3, this));
        return Unit.INSTANCE;
    }
}
