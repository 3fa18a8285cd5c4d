/*
 * Configures a per-user request database: the file name comes from the user id, the schema is
 * version 1 with no migrations, and createSchema builds the single user_request table.
 */
package app.userrequest;

import core.database.DatabaseConfig;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class UserRequestDatabaseMigration implements DatabaseConfig {
    public final String name;
    public final int version = 1;
    public final java.util.Map migrations;

    public UserRequestDatabaseMigration(long userId) {
        // One file per user; for example, user 42 gives 42-request.db.
        this.name = userId + "-request.db";
        // Empty, so the config offers no upgrade step from any earlier version.
        this.migrations = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public Map<Integer, Function1<androidx.sqlite.db.SupportSQLiteDatabase, Unit>> getMigrations() {
        return migrations;
    }

    @Override
    public void createSchema(SQLiteDatabase db) {
        // id INTEGER with PRIMARY KEY (id) makes id the SQLite rowid, so inserts that leave it
        // unset get a new id, which executeInsert returns. postpone_until is the only nullable
        // column.
        db.execSQL("\n"
                + "        CREATE TABLE user_request (\n"
                + "            id INTEGER,\n"
                + "            type TEXT NOT NULL,\n"
                + "            marker TEXT NOT NULL,\n"
                + "            ctime INTEGER NOT NULL,\n"
                + "            arguments TEXT NOT NULL,\n"
                + "            status INTEGER NOT NULL,\n"
                + "            postpone_until INTEGER,\n"
                + "            PRIMARY KEY (id)\n"
                + "        );\n"
                + "    ");
    }

    @Override
    public long getCacheSize() {
        return 512;
    }

    @Override
    public String getName() {
        return name;
    }
}
