/*
 * Describes the avatar database file: its name, schema version 1 with no migrations yet, and the
 * statements that build the table and its three indexes when the file is created.
 */
package app.avatar4;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;


import core.database.DatabaseConfig;

import executor.SqlExecutor;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class AvatarDatabaseDefinition implements DatabaseConfig {
    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> getMigrations() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void createSchema(SQLiteDatabase database) {
        // UNIQUE (account_id, email) allows one avatar per account and address, so a second insert
        // for the same pair fails. Because id is the sole INTEGER primary key, SQLite makes it the
        // rowid alias, so the row id returned by executeInsert equals id.
        SqlExecutor.execute(
            database,
            "\n        CREATE TABLE avatar (\n            id INTEGER,\n            account_id INTEGER NOT NULL,\n            email TEXT NOT NULL,\n            file_id INTEGER NOT NULL,\n            version TEXT NOT NULL,\n            last_used_time INTEGER NOT NULL,\n            last_update_time INTEGER NOT NULL,\n            UNIQUE (account_id, email),\n            PRIMARY KEY (id)\n        );\n    ",
            "\n        CREATE INDEX avatar_account_id_email ON avatar (\n            account_id,\n            email\n        );\n    ",
            "\n        CREATE INDEX avatar_file_id ON avatar (file_id);\n    ",
            "\n        CREATE INDEX avatar_last_used_time ON avatar (last_used_time);\n    "
        );
    }

    @Override
    public final long getCacheSize() {
        return 512;
    }

    @Override
    public final String getName() {
        return "avatar.db";
    }
}
