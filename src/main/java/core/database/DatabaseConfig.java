/*
 * Describes one database: its name, version and cache size, how to create its schema, and the
 * migrations keyed by target version.
 */
package core.database;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public interface DatabaseConfig {
    void createSchema(SQLiteDatabase database);

    long getCacheSize();

    Map<Integer, kotlin.jvm.functions.Function1<androidx.sqlite.db.SupportSQLiteDatabase, kotlin.Unit>> getMigrations();

    String getName();

    int getVersion();
}
