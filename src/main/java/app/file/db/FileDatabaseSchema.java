/*
 * Supplies the config for the file.db database: its name, version, cache size, an empty migration
 * map, and the schema built on creation. The file table holds each account's reference count and
 * pending flag. It points at a load row that carries the downloaded content's metadata. Upload and
 * preview rows hang off a load, and preview rows also off a file. The indexes cover the filters
 * that the query classes beside this file run against these tables.
 */
package app.file.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import core.database.DatabaseConfig;
import androidx.sqlite.db.SupportSQLiteDatabase;
import core.database.SqlScripts;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class FileDatabaseSchema implements DatabaseConfig {
    @Override
    public final void createSchema(SQLiteDatabase database) {
        // Tables are created before the indexes below, which name their columns. file, upload and
        // preview reference load with ON DELETE CASCADE, so deleting a load row takes its
        // dependent rows with it. preview also cascades from file, and its load_id is UNIQUE, so a
        // load has at most one preview.
        SqlScripts.executeAll(database, "\n        CREATE TABLE file (\n            id INTEGER PRIMARY KEY,\n            account_id INTEGER NOT NULL,\n            ref_count INTEGER NOT NULL,\n            pending INTEGER NOT NULL,\n            load_id INTEGER,\n            FOREIGN KEY (load_id) REFERENCES load (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ", "\n        CREATE TABLE load (\n            id INTEGER PRIMARY KEY,\n            status INTEGER NOT NULL,\n            size INTEGER NOT NULL,\n            add_time INTEGER NOT NULL,\n            used_time INTEGER NOT NULL,\n            name TEXT NOT NULL,\n            category INTEGER NOT NULL,\n            is_inline INTEGER NOT NULL,\n            sha1_checksum TEXT,\n            message_id INTEGER,\n            attachment_id INTEGER,\n            downloaded INTEGER\n        );\n    ", "\n        CREATE TABLE upload (\n            id INTEGER PRIMARY KEY,\n            load_id INTEGER NOT NULL,\n            message_id INTEGER NOT NULL,\n            is_inline INTEGER NOT NULL,\n            upload_data TEXT,\n            next_block_index INTEGER,\n            completed INTEGER NOT NULL,\n            FOREIGN KEY (load_id) REFERENCES load (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ", "\n        CREATE TABLE preview (\n            id INTEGER PRIMARY KEY,\n            load_id INTEGER NOT NULL UNIQUE,\n            file_id INTEGER NOT NULL,\n            FOREIGN KEY (load_id) REFERENCES load (id) ON UPDATE CASCADE ON DELETE CASCADE,\n            FOREIGN KEY (file_id) REFERENCES file (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ");
        // file(account_id, ref_count, pending) matches the account-plus-refcount lookups,
        // load(used_time) matches the age filter for unused files, and file(load_id) serves the
        // join from file to load.
        SqlScripts.executeAll(database, "\n        CREATE INDEX file_account_id_ref_count_pending ON file (\n            account_id,\n            ref_count,\n            pending\n        );\n    ", "\n        CREATE INDEX file_load_id ON file (load_id);\n    ", "\n        CREATE INDEX load_used_time ON load (used_time);\n    ", "\n        CREATE INDEX load_is_inline_category_add_time ON load (\n            is_inline,\n            category,\n            add_time\n        );\n    ");
        database.execSQL("\n        CREATE INDEX upload_load_id ON upload (load_id);\n    ");
        database.execSQL("\n        CREATE INDEX upload_completed ON upload (completed);\n    ");
    }

    @Override
    public final long getCacheSize() {
        return 2560L;
    }

    @Override
    public final String getName() {
        return "file.db";
    }

    @Override
    public final int getVersion() {
        // With version 1 and the empty map below, createSchema is the only place these tables are
        // defined, so any column change here reaches only freshly created databases.
        return 1;
    }

    @Override
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> getMigrations() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
