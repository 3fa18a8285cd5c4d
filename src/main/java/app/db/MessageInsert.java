/*
 * Inserts a batch of messages into the message table, as one database write. The rows and bound
 * values come from the callback passed with the statement. INSERT OR IGNORE makes a row that
 * breaks a table constraint get skipped instead of failing the whole write.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import app.notification.NotificationCallback;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

import java.util.ArrayList;

public final class MessageInsert extends DatabaseWrite {
    /**
     * Passed to the callback through this instance. It is not read by write itself.
     */
    public final ArrayList messages;

    public MessageInsert(ArrayList arrayList) {
        super(null);
        this.messages = arrayList;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        INSERT OR IGNORE INTO message(\n            id,\n            folder,\n            ctime,\n            flags,\n            icon,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n    ", new NotificationCallback(2, this));
        return Unit.INSTANCE;
    }
}
