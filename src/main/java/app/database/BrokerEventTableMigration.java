/*
 * Pairs a cursor column reader with a schema step, selected by kind: kind 0 returns the first
 * column of the current row as a string, and any other kind creates the broker_event table.
 */
package app.database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import app.support.CursorReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrokerEventTableMigration implements Function1 {
    public final int kind;

    public BrokerEventTableMigration(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                Cursor cursor = ((CursorReader)value).cursor;
                return cursor.getString(0);
            }
            // CREATE TABLE has no IF NOT EXISTS, so running this step twice on one database fails
            // with an SQLite error.
            default: {
                ((SupportSQLiteDatabase)value).execSQL("\n            CREATE TABLE broker_event (\n                id INTEGER,\n                account TEXT,\n                data TEXT NOT NULL,\n                PRIMARY KEY (id)\n            );\n        ");
                return Unit.INSTANCE;
            }
        }
    }
}
