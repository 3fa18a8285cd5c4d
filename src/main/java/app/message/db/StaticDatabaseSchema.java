/*
 * Describes one message database: its file name, cache size, version, migration map and the full
 * schema for a fresh database. The name is the long value followed by -static.db, so 42 gives
 * 42-static.db. createSchema creates the message, message_address and attachment tables, the two
 * fts4 search tables, the indexes and two delete triggers.
 */
package app.message.db;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteDatabase;
import core.database.SqlScripts;
import kotlin.jvm.functions.Function1;
import core.database.DatabaseConfig;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class StaticDatabaseSchema implements DatabaseConfig {
    public final String databaseName;
    public final long maxSize;
    public final int version;
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> migrations;

    public StaticDatabaseSchema(long j) {
        this.databaseName = j + "-static.db";
        this.maxSize = 12800L;
        this.version = 3;
        // The single migration entry, under key 2, adds the attachment category column and index.
        // createSchema already includes both, so a change to either place needs the same change in
        // the other.
        this.migrations = Collections.singletonMap(2, new MigrationStep(0));
    }

    @Override
    public final long getCacheSize() {
        return this.maxSize;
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
    public final Map<Integer, Function1<SupportSQLiteDatabase, Unit>> getMigrations() {
        return this.migrations;
    }

    @Override
    public final void createSchema(SQLiteDatabase database) {
        // message_address and attachment reference message(id) with ON DELETE CASCADE. attachment
        // allows one row per attachment_id and message_id pair, so updates keyed by those two
        // columns touch at most one row.
        SqlScripts.executeAll(database, "\n        CREATE TABLE message (\n            id INTEGER,\n            subject TEXT NOT NULL,\n            snippet TEXT NOT NULL,\n            has_body INTEGER NOT NULL,\n            webview_body TEXT,\n            former_folder INTEGER,\n            ref_count INTEGER NOT NULL,\n            pending INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ", "\n        CREATE TABLE message_address (\n            id INTEGER,\n            message_id INTEGER NOT NULL,\n            type INTEGER NOT NULL,\n            name TEXT,\n            email TEXT,\n            PRIMARY KEY (id),\n            FOREIGN KEY (message_id) REFERENCES message (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ", "\n        CREATE TABLE attachment (\n            id INTEGER,\n            attachment_id INTEGER NOT NULL,\n            message_id INTEGER NOT NULL,\n            size INTEGER NOT NULL,\n            name TEXT NOT NULL,\n            flags INTEGER NOT NULL,\n            category INTEGER NOT NULL,\n            preview_id INTEGER,\n            content_id INTEGER,\n            expires INTEGER,\n            UNIQUE(attachment_id, message_id),\n            PRIMARY KEY (id),\n            FOREIGN KEY (message_id) REFERENCES message (id) ON UPDATE CASCADE ON DELETE CASCADE\n        );\n    ", "\n        CREATE VIRTUAL TABLE fts_message USING fts4 (\n            tokenize=unicode61,\n            sender,\n            recipient,\n            cc,\n            bcc,\n            subject,\n            body,\n            attachment\n        );\n    ");
        // fts_message and fts_attachment are separate fts4 tables using the unicode61 tokenizer.
        // The ref_count, pending index covers the columns tested by PendingBodyCallback's
        // selection.
        SqlScripts.executeAll(database, "\n        CREATE VIRTUAL TABLE fts_attachment USING fts4 (\n            tokenize=unicode61,\n            name\n        );\n    ", "\n        CREATE INDEX message_has_body ON message (\n            has_body\n        );\n    ", "\n        CREATE INDEX message_ref_count_pending ON message (\n            ref_count,\n            pending\n        );\n    ", "\n        CREATE INDEX message_address_message_id ON message_address (\n            message_id\n        );\n    ");
        // The message_after_delete trigger removes the fts_message entry whose docid equals the
        // deleted message id, keeping search rows tied to message ids.
        SqlScripts.executeAll(database, "\n        CREATE INDEX attachment_message_id_attachment_id ON attachment (\n            message_id,\n            attachment_id\n        );\n    ", "\n        CREATE INDEX attachment_category ON attachment (\n            category\n        );\n    ", "\n        CREATE INDEX attachment_content_id ON attachment (\n            content_id\n        );\n    ", "\n        CREATE TRIGGER message_after_delete AFTER DELETE ON message\n        FOR EACH ROW\n        BEGIN\n            DELETE FROM fts_message WHERE docid = OLD.id;\n        END;\n    ");
        // Removes the fts_attachment entry whose docid equals the deleted attachment row id, not
        // its attachment_id.
        database.execSQL("\n        CREATE TRIGGER attachment_after_delete AFTER DELETE ON attachment\n        FOR EACH ROW\n        BEGIN\n            DELETE FROM fts_attachment WHERE docid = OLD.id;\n        END;\n    ");
    }
}
