/*
 * Inserts an event row of timestamp and path_segments and returns its generated id.
 * EventInsertCallback with kind 0 binds the values, runs the insert and writes the id into holder.
 * It writes null instead when executeInsert returns a negative value.
 */
package analytics3;

import android.database.sqlite.SQLiteException;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import kotlin.jvm.internal.Ref;

public final class EventInsert extends core.database.WriteQuery<Long> {
    public final long timestamp;
    public final String pathSegments;

    public EventInsert(long timestamp, String pathSegments) {
        super(null);
        this.timestamp = timestamp;
        this.pathSegments = pathSegments;
    }

    @Override
    public Long write(StatementCachingDatabase statementCachingDatabase) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        statementCachingDatabase.write("\n        INSERT INTO event (\n            timestamp,\n            path_segments\n        ) VALUES (?, ?);\n    ",
            new EventInsertCallback(0, this, holder)
        );
        // A null holder, whether from a failed insert or a callback that never ran, becomes a
        // SQLiteException.
        if (holder.element == null) {
            throw new SQLiteException("Event was not inserted into the database");
        }
        return (Long) holder.element;
    }
}
