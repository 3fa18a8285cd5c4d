/*
 * Describes the analytics database to core.database: its file name, schema version, cache size,
 * migration map and the SQL that creates it from scratch. createSchema builds the event and
 * broker_event tables, plus an index on event.timestamp, the column EventSelect orders by.
 */
package analytics3;

import kotlin.Unit;

import core.database.DatabaseConfig;

import app.database.BrokerEventTableMigration;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AnalyticsDatabase implements DatabaseConfig {

    /**
     * The map holds a single entry, keyed 2, the same number getVersion returns.
     * Collections.singletonMap makes the map immutable.
     */
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> migrations =
        Collections.singletonMap(2, new BrokerEventTableMigration(1));

    @Override
    public String getName() {
        return "analytics.db";
    }

    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public long getCacheSize() {
        return 512L;
    }

    @Override
    public Map<Integer, Function1<SupportSQLiteDatabase, Unit>> getMigrations() {
        return migrations;
    }

    @Override
    public void createSchema(SQLiteDatabase db) {
        // An INTEGER column declared as PRIMARY KEY becomes an alias of SQLite's rowid. Inserts
        // that leave id out therefore get a fresh id, which executeInsert reports back.
        db.execSQL("\n        CREATE TABLE event (\n            id INTEGER,\n            timestamp INTEGER NOT NULL,\n            path_segments TEXT NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        // account may be NULL, but data may not.
        db.execSQL("\n        CREATE TABLE broker_event (\n            id INTEGER,\n            account TEXT,\n            data TEXT NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        db.execSQL("\n        CREATE INDEX event_timestamp ON event (\n            timestamp\n        );\n    ");
    }
}
