package app.db.messages;

import android.content.Context;

import app.sql.SchemaCreator;

import core.database.DatabaseConfig;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Describes a per-account cache database for message translations and pinned messages. It supplies
 * the file path, schema version 2, and the tables and indexes built for a new file. It also
 * supplies one migration, registered under version 2, which adds the pinned-message table to older
 * files. The database layer reads these through the DatabaseConfig getters.
 */
public final class MessageTranslationSchema implements DatabaseConfig {
    public final String name;
    public final int version;
    public final Map<Integer, kotlin.jvm.functions.Function1<androidx.sqlite.db.SupportSQLiteDatabase, kotlin.Unit>> migrations;

    public MessageTranslationSchema(Context context, long accountId) {
        // The account id is part of the file name, so each account gets its own file in the app
        // cache directory. For example, account 42 gives "42-cache.db" there.
        name = new File(context.getCacheDir(), accountId + "-cache.db").getAbsolutePath();
        version = 2;
        // The single entry keyed 2 runs SqlStatementRunner kind 0. It creates the same
        // pinned_message table and date_added index that createSchema builds, so new and upgraded
        // files end with one schema.
        migrations = Collections.singletonMap(2, new SqlStatementRunner(0));
    }

    @Override
    public final int getVersion() {
        return version;
    }

    @Override
    public final Map<Integer, kotlin.jvm.functions.Function1<androidx.sqlite.db.SupportSQLiteDatabase, kotlin.Unit>> getMigrations() {
        return migrations;
    }

    @Override
    public final void createSchema(SQLiteDatabase database) {
        // id is declared INTEGER with PRIMARY KEY (id), which makes it SQLite's rowid alias. The
        // plain INSERT in TranslationRecord.write omits id and still gets one assigned. The first
        // index covers message_id and the second covers pinned_message.date_added.
        SchemaCreator.createAll(database,
                "\n        CREATE TABLE message_translatable_content (\n            id INTEGER,\n            message_id INTEGER NOT NULL,\n            subject TEXT NOT NULL,\n            webview_body TEXT NOT NULL,\n            source_language TEXT NOT NULL,\n            target_language TEXT NOT NULL,\n            model_set TEXT NOT NULL,\n            last_used INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ",
                "\n        CREATE TABLE pinned_message (\n            id INTEGER,\n            date_added INTEGER NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ",
                "\n        CREATE INDEX message_translatable_content_message_id ON message_translatable_content (\n            message_id\n        );\n    ",
                "\n        CREATE INDEX pinned_message_date_added ON pinned_message (\n            date_added\n        );\n    ");
    }

    @Override
    public final long getCacheSize() {
        return 512L;
    }

    @Override
    public final String getName() {
        return name;
    }
}
