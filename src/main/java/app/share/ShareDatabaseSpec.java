/*
 * Configuration for the SQLCipher-backed share.db database: version 1 with no migrations, a cache
 * size value of 512, and a schema of one share table plus two indexes.
 */
package app.share;

import androidx.annotation.NonNull;

import kotlin.Unit;


import java.util.Map;

import kotlin.jvm.functions.Function1;

import core.database.DatabaseConfig;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class ShareDatabaseSpec implements DatabaseConfig {
    @Override public int getVersion() { return 1; }

    @NonNull @Override
    public Map<Integer, Function1<androidx.sqlite.db.SupportSQLiteDatabase, Unit>> getMigrations() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public long getCacheSize() { return 512L; }

    @NonNull @Override public String getName() { return "share.db"; }

    @Override
    public void createSchema(@NonNull SQLiteDatabase database) {
        // Every column is NOT NULL, id is the integer primary key, and each file_id can appear in
        // only one share row.
        database.execSQL("\n        CREATE TABLE share (\n            id INTEGER NOT NULL,\n            file_id INTEGER NOT NULL UNIQUE,\n            file_name TEXT NOT NULL,\n            expire INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        database.execSQL("\n        CREATE INDEX share_file_id ON share (\n            file_id\n        );\n    ");
        // The expire index serves the expire <= ? and MIN(expire) queries.
        database.execSQL("\n        CREATE INDEX share_expire ON share (\n            expire\n        );\n    ");
    }

}
