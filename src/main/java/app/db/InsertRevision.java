/*
 * Adds one message_revision row that pairs a minimum message id with a revision number. write
 * hands the insert to a RevisionWriter of kind 0, which binds minMessageId, then revision, and
 * executes it.
 */
package app.db;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class InsertRevision extends DatabaseWrite {

    public final long minMessageId;

    public final long revision;

    public InsertRevision(long minMessageId, long revision) {
        super(null);
        this.minMessageId = minMessageId;
        this.revision = revision;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        database.write(
                "\n        INSERT INTO message_revision (\n            min_message_id,\n            revision\n        ) VALUES (?, ?);\n    ",
                new RevisionWriter(0, this)
        );
        return Unit.INSTANCE;
    }
}
