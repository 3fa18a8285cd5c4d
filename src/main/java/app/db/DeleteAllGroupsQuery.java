/*
 * Deletes every row of the cgroup table with one unconditional DELETE, passing MessageRowBuilder
 * kind 1 as the statement callback. The Job given at construction goes to DatabaseWrite.
 */
package app.db;

import app.database.MessageRowBuilder;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class DeleteAllGroupsQuery extends DatabaseWrite {
    public DeleteAllGroupsQuery(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.execute("\n        DELETE FROM cgroup;\n    ", new MessageRowBuilder(1));
        return kotlin.Unit.INSTANCE;
    }
}
