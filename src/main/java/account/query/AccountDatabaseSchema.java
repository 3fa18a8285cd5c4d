/*
 * Describes the account database to the core database layer, whose schema is created on an
 * SQLCipher database. It gives the file name, schema version 2, one migration entry, the CREATE
 * TABLE for the account table and a cache size.
 */
package account.query;

import app.database.ResultMapper;

import core.database.DatabaseConfig;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class AccountDatabaseSchema implements DatabaseConfig {
    /**
     * This map holds one entry, under key 2, which is the same number getVersion returns. The map
     * is a singleton map, so it cannot be changed after creation.
     */
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> migrations = Collections.singletonMap(2, new ResultMapper(2));

    @Override
    public int getVersion() {
        return 2;
    }

    @NotNull
    @Override
    public String getName() {
        return "account.db";
    }

    @NotNull
    @Override
    public Map<Integer, Function1<SupportSQLiteDatabase, Unit>> getMigrations() {
        return migrations;
    }

    @Override
    public void createSchema(@NotNull SQLiteDatabase db) {
        // Because email is UNIQUE, the INSERT OR REPLACE in InsertAccountQuery replaces an
        // existing row with the same address. Because id is an INTEGER primary key, it acts as the
        // SQLite rowid and is assigned when an insert omits it. selected defaults to 0, and every
        // insert must supply state.
        db.execSQL("\n        CREATE TABLE account (\n            id INTEGER,\n            email TEXT NOT NULL UNIQUE,\n            login_id TEXT,\n            analytics_token TEXT,\n            mail_session_token TEXT,\n            mail_poll_token TEXT,\n            avatar_file_id INTEGER,\n            avatar_version TEXT,\n            state INTEGER NOT NULL,\n            selected INTEGER NOT NULL DEFAULT 0,\n            PRIMARY KEY (id)\n        );\n    ");
    }

    @Override
    public long getCacheSize() {
        return 512L;
    }
}
