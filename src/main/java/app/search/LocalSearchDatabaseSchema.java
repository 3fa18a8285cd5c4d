/*
 * Describes a per-account database for contact search history, named from the account id, at
 * version 1 with no migration steps. contact holds each email and value pair with a use count.
 * fts_contact is an FTS4 index over value whose docid equals contact.id, the key
 * SearchContactsQuery joins on. Triggers keep the index in step with inserts, updates and deletes.
 */
package app.search;

import kotlin.Unit;


import app.sql.SchemaCreator;

import androidx.sqlite.db.SupportSQLiteDatabase;

import core.database.DatabaseConfig;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class LocalSearchDatabaseSchema implements DatabaseConfig {
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> callbacks;
    public final String databaseName;
    public final int version;

    public LocalSearchDatabaseSchema(long accountId) {
        // Account 42, for example, gives 42-localsearchhistory.db.
        this.databaseName = accountId + "-localsearchhistory.db";
        this.version = 1;
        this.callbacks = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> getMigrations() {
        return this.callbacks;
    }

    @Override
    public final String getName() {
        return this.databaseName;
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final void createSchema(SQLiteDatabase database) {
        // contact is created first because the index and triggers are declared on it. The unique
        // index makes a repeated email and value pair conflict. Declaring id as INTEGER PRIMARY
        // KEY makes it the rowid, so inserts that omit it get a fresh id.
        SchemaCreator.createAll(database,
                "\n        CREATE TABLE contact (\n            id INTEGER,\n            email TEXT NOT NULL,\n            value TEXT NOT NULL,\n            used INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ",
                "\n        CREATE VIRTUAL TABLE fts_contact USING fts4 (\n            tokenize=unicode61,\n            content=\"contact\",\n            value\n        );\n    ",
                "\n        CREATE UNIQUE INDEX contact_email_value ON contact (\n            email,\n            value\n        );\n    ",
                "\n        CREATE TRIGGER contact_after_insert AFTER INSERT ON contact\n        BEGIN\n            INSERT INTO fts_contact(\n                docid,\n                value\n            ) VALUES (new.id, new.value);\n        END;\n    ");
        // fts_contact takes its text from contact, so the old entry is removed before the row
        // changes, while the old value can still be read. The after-update trigger then indexes
        // the new value.
        database.execSQL("\n        CREATE TRIGGER contact_before_update BEFORE UPDATE ON contact\n        BEGIN\n            DELETE FROM fts_contact WHERE docid = old.id;\n        END;\n    ");
        database.execSQL("\n        CREATE TRIGGER contact_after_update AFTER UPDATE ON contact\n        BEGIN\n            INSERT INTO fts_contact(\n                docid,\n                value\n            ) VALUES (new.id, new.value);\n        END;\n    ");
        database.execSQL("\n        CREATE TRIGGER contact_before_delete BEFORE DELETE ON contact\n        BEGIN\n            DELETE FROM fts_contact WHERE docid = old.id;\n        END;\n    ");
    }

    @Override
    public final long getCacheSize() {
        return 512L;
    }
}
