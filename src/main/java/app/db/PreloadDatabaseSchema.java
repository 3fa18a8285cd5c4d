/*
 * Implements DatabaseConfig for a SQLCipher database at schema version 3, with a file name built
 * from a numeric id. createSchema lays out the current schema in one pass, creating 16 tables and
 * 8 indexes. getMigrations maps each upgrade step by its target version. The DatabaseWrite and
 * DatabaseQuery classes in this package read and write tables defined here, such as identity,
 * contact_data and search_history.
 */
package app.db;

import app.database.RowMapper;
import core.database.DatabaseConfig;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import java.util.Map;

public final class PreloadDatabaseSchema implements DatabaseConfig {
    public final int version;
    public final Object migrations;
    public final String name;

    public PreloadDatabaseSchema(long id) {
        // For id 42 the file is named 42-preload.db, so each id gets its own file.
        this.name = id + "-preload.db";
        // Kept in step with the migration keys: the highest key, 3, equals this version.
        this.version = 3;
        // Target schema version -> migration applied to reach it
        this.migrations = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(2, new DatabaseMigrationAndMapper(0)), new kotlin.Pair<>(3, new RowMapper(1)));
    }

    @Override
    public void createSchema(SQLiteDatabase database) {
        // Each table declares id INTEGER with PRIMARY KEY (id), which in SQLite makes id an alias
        // for the rowid. Inserts that omit it, like IdentityInserter's, therefore get a fresh id
        // assigned.
        database.execSQL("\n        CREATE TABLE revision (\n            id INTEGER,\n            value INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        database.execSQL("\n        CREATE TABLE message_revision (\n            min_message_id INTEGER,\n            revision INTEGER NOT NULL,\n            PRIMARY KEY (min_message_id)\n        );\n    ");
        database.execSQL("\n        CREATE TABLE key_value (\n            id INTEGER,\n            value TEXT NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        // email is UNIQUE here, which makes a repeated email fail in MixedWriteAction kind 0 and
        // lets IdentityEmailDeleter remove at most one row per email.
        database.execSQL("\n        CREATE TABLE identity (\n            id INTEGER,\n            email TEXT NOT NULL UNIQUE,\n            name TEXT NOT NULL,\n            is_confirmed INTEGER NOT NULL,\n            is_default INTEGER NOT NULL,\n            is_system INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        database.execSQL("\n        CREATE TABLE forwarding (\n            id INTEGER,\n            email TEXT NOT NULL UNIQUE,\n            confirmed INTEGER NOT NULL,\n            request_id TEXT,\n            request_status TEXT,\n            request_expires_at INTEGER,\n            PRIMARY KEY (id)\n        );\n    ");
        // The CASCADE clauses here and in filter_condition, filter_action and contact_group act
        // only when SQLite foreign-key enforcement is switched on for the connection, which is off
        // by default.
        database.execSQL("\n        CREATE TABLE forwarding_active (\n            id INTEGER,\n            forwarding_id INTEGER NOT NULL UNIQUE,\n            PRIMARY KEY (id),\n            FOREIGN KEY (forwarding_id) REFERENCES forwarding (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ");
        database.execSQL("\n        CREATE TABLE filter (\n            id INTEGER,\n            position INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        database.execSQL("\n        CREATE TABLE filter_condition (\n            id INTEGER,\n            filter_id INTEGER NOT NULL,\n            name TEXT NOT NULL,\n            match TEXT NOT NULL,\n            arg TEXT NOT NULL,\n            PRIMARY KEY (id),\n            FOREIGN KEY (filter_id) REFERENCES filter (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ");
        database.execSQL("\n        CREATE TABLE filter_action (\n            id INTEGER,\n            filter_id INTEGER NOT NULL,\n            name TEXT NOT NULL,\n            argument TEXT,\n            PRIMARY KEY (id),\n            FOREIGN KEY (filter_id) REFERENCES filter (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ");
        database.execSQL("\n        CREATE TABLE folder (\n            id INTEGER,\n            name TEXT NOT NULL UNIQUE,\n            visible INTEGER,\n            position INTEGER NOT NULL,\n            initial_total INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        // There is no reply_message_id or fwd_message_id column, so a new database starts in the
        // shape that migration 2 produces by dropping them.
        database.execSQL("\n        CREATE TABLE message (\n            id INTEGER,\n            folder INTEGER NOT NULL,\n            ctime INTEGER NOT NULL,\n            flags INTEGER NOT NULL,\n            icon INTEGER NOT NULL,\n            mtime INTEGER,\n            thread INTEGER,\n            content_id INTEGER UNIQUE,\n            PRIMARY KEY (id)\n        );\n    ");
        database.execSQL("\n        CREATE TABLE cgroup (\n            id INTEGER,\n            group_id TEXT NOT NULL UNIQUE,\n            PRIMARY KEY (id)\n        );\n    ");
        // activity_score is REAL and receives the float scores written through
        // ActivityScoreUpdater.
        database.execSQL("\n        CREATE TABLE contact_data (\n            id INTEGER,\n            first_name TEXT,\n            last_name TEXT,\n            initials TEXT,\n            birthday TEXT,\n            company TEXT,\n            notes TEXT,\n            color INTEGER,\n            activity_score REAL,\n            phones TEXT,\n            PRIMARY KEY (id)\n        );\n    ");
        database.execSQL("\n        CREATE TABLE contact (\n            id INTEGER,\n            email TEXT NOT NULL UNIQUE,\n            position INTEGER NOT NULL,\n            data_id INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ");
        // UNIQUE(group_id, contact_id) keeps a contact from being linked to the same group twice.
        database.execSQL("\n        CREATE TABLE contact_group (\n            id INTEGER,\n            group_id INTEGER NOT NULL,\n            contact_id INTEGER NOT NULL,\n            UNIQUE(group_id, contact_id),\n            PRIMARY KEY (id),\n            FOREIGN KEY (group_id) REFERENCES cgroup (id) ON UPDATE CASCADE ON DELETE CASCADE,\n            FOREIGN KEY (contact_id) REFERENCES contact (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ");
        // item_id is UNIQUE, so the INSERT OR REPLACE in SearchHistoryUpserter swaps out an entry
        // with the same item_id rather than adding a second one.
        database.execSQL("\n        CREATE TABLE search_history (\n            id INTEGER,\n            item_id TEXT NOT NULL UNIQUE,\n            last_used_at INTEGER NOT NULL,\n            phrase TEXT,\n            phrase_body TEXT,\n            phrase_subject TEXT,\n            phrase_sender TEXT,\n            phrase_recipient TEXT,\n            phrase_attachment_name TEXT,\n            with_attachments INTEGER,\n            with_icon INTEGER,\n            unread INTEGER,\n            time_since INTEGER,\n            time_before INTEGER,\n            folder_include TEXT,\n            folder_exclude TEXT,\n            PRIMARY KEY (id)\n        );\n    ");
        // Eight secondary indexes follow: filter position, the two filter_id links, folder
        // visibility with position, message folder and ctime, contact data_id and
        // contact_group.contact_id. UNIQUE columns get SQLite's automatic indexes and id is the
        // rowid, so neither needs one here.
        database.execSQL("\n        CREATE INDEX filter_position ON filter (\n            position\n        );\n    ");
        database.execSQL("\n        CREATE INDEX filter_condition_filter_id ON filter_condition (\n            filter_id\n        );\n    ");
        database.execSQL("\n        CREATE INDEX filter_action_filter_id ON filter_action (\n            filter_id\n        );\n    ");
        database.execSQL("\n        CREATE INDEX folder_visible_position ON folder (\n            visible,\n            position\n        );\n    ");
        database.execSQL("\n        CREATE INDEX message_folder ON message (\n            folder\n        );\n    ");
        database.execSQL("\n        CREATE INDEX message_ctime ON message (\n            ctime\n        );\n    ");
        // Despite its name, this index is on the contact table's data_id column.
        database.execSQL("\n        CREATE INDEX contact_data_id ON contact (\n            data_id\n        );\n    ");
        database.execSQL("\n        CREATE INDEX contact_group_contact_id ON contact_group (\n            contact_id\n        );\n    ");
    }

    @Override
    public Map<Integer, kotlin.jvm.functions.Function1<androidx.sqlite.db.SupportSQLiteDatabase, kotlin.Unit>> getMigrations() {
        // Keys are target versions 2 and 3, and the value under 2 is the DROP COLUMN migration.
        // Each value takes a SupportSQLiteDatabase.
        return (Map) this.migrations;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getCacheSize() {
        // CoreDatabaseHelper sets this as PRAGMA cache_size when it opens the database.
        return 512L;
    }

    @Override
    public int getVersion() {
        return this.version;
    }
}
