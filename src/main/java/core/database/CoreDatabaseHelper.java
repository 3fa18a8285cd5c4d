/*
 * Opens the SQLCipher-encrypted database with the given name, password and version, and hands
 * schema work to the owning CoreDatabase's DatabaseConfig. onConfigure applies the connection
 * settings first. The helper then calls onCreate for a new file, or onUpgrade for an older
 * version, which replays the migrations step by step.
 */
package core.database;

import android.content.Context;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public final class CoreDatabaseHelper extends SQLiteOpenHelper {
    public final CoreDatabase database;

    public CoreDatabaseHelper(CoreDatabase coreDatabase, Context context, String name, String password, int version) {
        super(context, name, password, null, version, 0, null, null, false);
        this.database = coreDatabase;
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
        // SQLite waits up to 10000 ms, ten seconds, for a lock before reporting the database as
        // busy.
        runPragma(db, "PRAGMA busy_timeout=10000;");
        DatabaseConfig databaseConfig = this.database.databaseInfo;
        runPragma(db, "PRAGMA page_size=4096;");
        runPragma(db, "PRAGMA cipher_page_size=4096;");
        // SQLite reads a positive cache_size as a number of pages and a negative one as KiB; with
        // 4096-byte pages, a value of 2000 means about 8 MB.
        runPragma(db, "PRAGMA cache_size=" + databaseConfig.getCacheSize() + ";");
        runPragma(db, "PRAGMA journal_mode=PERSIST;");
        runPragma(db, "PRAGMA temp_store=MEMORY;");
        runPragma(db, "PRAGMA synchronous=OFF;");
    }

    private static void runPragma(SQLiteDatabase db, String sql) {
        db.query(sql).close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        CoreDatabase coreDatabase = this.database;
        coreDatabase.databaseInfo.createSchema(db);
    }

    /** Runs the migration registered for every version after the old one up to the new one. */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        CoreDatabase coreDatabase = this.database;
        // For example, old 3 and new 5 run the migrations for 4 and then 5; a version with no
        // registered migration is skipped.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            Map<Integer, kotlin.jvm.functions.Function1<androidx.sqlite.db.SupportSQLiteDatabase, kotlin.Unit>> migrations = coreDatabase.databaseInfo.getMigrations();
            kotlin.jvm.functions.Function1<androidx.sqlite.db.SupportSQLiteDatabase, kotlin.Unit> migration = migrations.get(Integer.valueOf(version));
            if (migration != null) {
                migration.invoke(db);
            }
        }
    }
}
