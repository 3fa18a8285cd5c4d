/*
 * Adds message threads to the schema. The steps create the thread table, add a nullable thread
 * link to message, then index both; this order holds because the foreign key names thread and the
 * index needs the new column.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ThreadTableMigration implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase sqlDatabase = (SupportSQLiteDatabase) obj;
        sqlDatabase.execSQL("\n            CREATE TABLE thread (\n                id INTEGER,\n                messages INTEGER NOT NULL,\n                PRIMARY KEY (id)\n            );\n        ");
        // SQLite only allows adding a REFERENCES column whose default is NULL. Deleting a thread
        // then clears message.thread, and changing a thread id updates its messages.
        sqlDatabase.execSQL("\n            ALTER TABLE message\n                ADD COLUMN thread INTEGER DEFAULT NULL \n                REFERENCES thread (id) ON UPDATE CASCADE ON DELETE SET NULL;\n        ");
        sqlDatabase.execSQL("\n            CREATE INDEX thread_messages ON thread (\n                messages\n            );\n        ");
        sqlDatabase.execSQL("\n            CREATE INDEX message_thread ON message (\n                thread\n            );\n        ");
        return Unit.INSTANCE;
    }
}
