/*
 * Describes one account's SQLCipher database for core.database: the file name, a fixed cache size,
 * the schema version, the migrations and the SQL that builds the whole schema. createSchema
 * creates the plain tables first, then the full-text tables, indexes and triggers. That order
 * matters because CREATE INDEX and CREATE TRIGGER need their target table to exist. Foreign keys
 * with cascades tie child rows to their parents. Triggers remove full-text rows when search
 * history, groups or contacts are deleted, and they reindex fts_group whenever cgroup changes.
 */
package app.database;

import core.database.DatabaseConfig;
import executor.SqlExecutor;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class DynamicDatabase implements DatabaseConfig {
  /**
   * Gives one file per account: account id 42 gives "42-dynamic.db".
   */
  public final String fileName;

  /**
   * Fixed at 2560 for every account and reported unchanged by getCacheSize.
   */
  public final long sizeLimit;

  /**
   * The highest key in callbacks is also 3.
   */
  public final int version;

  /**
   * Holds the migrations keyed 2 and 3, stored as Object and cast back to the typed map in
   * getMigrations. mapOf builds a read-only map.
   */
  public final Object callbacks;

  public DynamicDatabase(long accountId) {
    fileName = accountId + "-dynamic.db";
    sizeLimit = 2560L;
    version = 3;
    callbacks = kotlin.collections.MapsKt.mapOf(
        new kotlin.Pair<>(2, new MessageSchemaMigration(0)),
        new kotlin.Pair<>(3, new ThreadTableMigration())
    );
  }

  @Override
  public String getName() {
    return fileName;
  }

  @Override
  public long getCacheSize() {
    return sizeLimit;
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public Map<Integer, kotlin.jvm.functions.Function1<androidx.sqlite.db.SupportSQLiteDatabase, kotlin.Unit>> getMigrations() {
    // The raw cast is not checked against the generic key and value types at runtime.
    return (Map) callbacks;
  }

  /**
   * Sends statements in groups to SqlExecutor.execute, and the last two triggers go one at a time
   * through db.execSQL. Each table declares id INTEGER with PRIMARY KEY (id), which makes id an
   * alias of the SQLite rowid, so an insert without an id gets a fresh one.
   */
  @Override
  public void createSchema(SQLiteDatabase db) {
    // key_value is a plain id-to-text table. This string is not run by itself; it is the first
    // statement passed to the next execute call.
    String sql = "\n"
        + "        CREATE TABLE key_value (\n"
        + "            id INTEGER,\n"
        + "            value TEXT NOT NULL,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ";
    // identity and forwarding each make email UNIQUE, so a second row with the same address fails
    // its insert. Deleting or renumbering a forwarding row also deletes or updates its
    // forwarding_active row through the cascade. UNIQUE on forwarding_id allows at most one such
    // row per forwarding.
    SqlExecutor.execute(db, sql, "\n"
        + "        CREATE TABLE identity (\n"
        + "            id INTEGER,\n"
        + "            email TEXT NOT NULL UNIQUE,\n"
        + "            name TEXT NOT NULL,\n"
        + "            is_confirmed INTEGER NOT NULL,\n"
        + "            is_default INTEGER NOT NULL,\n"
        + "            is_system INTEGER NOT NULL,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE forwarding (\n"
        + "            id INTEGER,\n"
        + "            email TEXT NOT NULL UNIQUE,\n"
        + "            confirmed INTEGER NOT NULL,\n"
        + "            request_id TEXT,\n"
        + "            request_status INTEGER,\n"
        + "            request_expires_at INTEGER,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE forwarding_active (\n"
        + "            id INTEGER,\n"
        + "            forwarding_id INTEGER NOT NULL UNIQUE,\n"
        + "            PRIMARY KEY (id),\n"
        + "            FOREIGN KEY (forwarding_id) REFERENCES forwarding (id) ON UPDATE CASCADE ON DELETE CASCADE\n"
        + "        );\n"
        + "    "
    );
    // filter_condition and filter_action rows each belong to one filter and are deleted with it
    // through ON DELETE CASCADE. search_history keeps one row per item_id. Its phrase columns
    // share their names with fts_search_history, and the delete trigger below links the two tables
    // by docid = id.
    SqlExecutor.execute(db, "\n"
        + "        CREATE TABLE filter (\n"
        + "            id INTEGER,\n"
        + "            position INTEGER NOT NULL,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE filter_condition (\n"
        + "            id INTEGER,\n"
        + "            filter_id INTEGER NOT NULL,\n"
        + "            name TEXT NOT NULL,\n"
        + "            match TEXT NOT NULL,\n"
        + "            arg TEXT NOT NULL,\n"
        + "            PRIMARY KEY (id),\n"
        + "            FOREIGN KEY (filter_id) REFERENCES filter (id) ON UPDATE CASCADE ON DELETE CASCADE\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE filter_action (\n"
        + "            id INTEGER,\n"
        + "            filter_id INTEGER NOT NULL,\n"
        + "            name TEXT NOT NULL,\n"
        + "            argument TEXT,\n"
        + "            PRIMARY KEY (id),\n"
        + "            FOREIGN KEY (filter_id) REFERENCES filter (id) ON UPDATE CASCADE ON DELETE CASCADE\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE search_history (\n"
        + "            id INTEGER,\n"
        + "            item_id TEXT NOT NULL UNIQUE,\n"
        + "            last_used_at INTEGER NOT NULL,\n"
        + "            phrase TEXT,\n"
        + "            phrase_body TEXT,\n"
        + "            phrase_subject TEXT,\n"
        + "            phrase_sender TEXT,\n"
        + "            phrase_recipient TEXT,\n"
        + "            phrase_attachment_name TEXT,\n"
        + "            with_attachments INTEGER,\n"
        + "            with_icon INTEGER,\n"
        + "            unread INTEGER,\n"
        + "            time_since INTEGER,\n"
        + "            time_before INTEGER,\n"
        + "            folder_include TEXT,\n"
        + "            folder_exclude TEXT,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ");
    // Deleting a folder cascades to its messages. Deleting a thread only sets message.thread to
    // NULL, so the messages stay. Among message columns only mtime and thread may be NULL. Folder
    // names are UNIQUE, and cgroup holds one row per group_id text.
    SqlExecutor.execute(db, "\n"
        + "        CREATE TABLE folder (\n"
        + "            id INTEGER,\n"
        + "            name TEXT NOT NULL UNIQUE,\n"
        + "            visible INTEGER,\n"
        + "            position INTEGER NOT NULL,\n"
        + "            unread INTEGER NOT NULL,\n"
        + "            unseen INTEGER NOT NULL,\n"
        + "            total INTEGER NOT NULL,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE thread (\n"
        + "            id INTEGER,\n"
        + "            messages INTEGER NOT NULL,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE message (\n"
        + "            id INTEGER,\n"
        + "            folder INTEGER NOT NULL,\n"
        + "            ctime INTEGER NOT NULL,\n"
        + "            flags INTEGER NOT NULL,\n"
        + "            icon INTEGER NOT NULL,\n"
        + "            has_attachments INTEGER NOT NULL,\n"
        + "            regular_attachment_count INTEGER NOT NULL,\n"
        + "            regular_attachment_category_flags INTEGER NOT NULL,\n"
        + "            mtime INTEGER,\n"
        + "            thread INTEGER,\n"
        + "            content_id INTEGER NOT NULL,\n"
        + "            PRIMARY KEY (id),\n"
        + "            FOREIGN KEY (folder) REFERENCES folder (id) ON UPDATE CASCADE ON DELETE CASCADE,\n"
        + "            FOREIGN KEY (thread) REFERENCES thread (id) ON UPDATE CASCADE ON DELETE SET NULL\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE cgroup (\n"
        + "            id INTEGER,\n"
        + "            group_id TEXT NOT NULL UNIQUE,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ");
    // contact is keyed on a unique email and points to contact_data through data_id without a
    // foreign key, so a contact_data row is not removed with its contact. contact_group links
    // groups and contacts many-to-many, with one row per (group_id, contact_id) pair. A link row
    // is dropped when either side is deleted. fts_search_history is a standalone FTS4 table with
    // the unicode61 tokenizer.
    SqlExecutor.execute(db, "\n"
        + "        CREATE TABLE contact (\n"
        + "            id INTEGER,\n"
        + "            email TEXT NOT NULL UNIQUE,\n"
        + "            position INTEGER NOT NULL,\n"
        + "            data_id INTEGER NOT NULL,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE contact_data (\n"
        + "            id INTEGER,\n"
        + "            first_name TEXT,\n"
        + "            last_name TEXT,\n"
        + "            initials TEXT,\n"
        + "            birthday TEXT,\n"
        + "            company TEXT,\n"
        + "            notes TEXT,\n"
        + "            color INTEGER,\n"
        + "            activity_score REAL,\n"
        + "            phones TEXT,\n"
        + "            PRIMARY KEY (id)\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE TABLE contact_group (\n"
        + "            id INTEGER,\n"
        + "            group_id INTEGER NOT NULL,\n"
        + "            contact_id INTEGER NOT NULL,\n"
        + "            UNIQUE(group_id, contact_id),\n"
        + "            PRIMARY KEY (id),\n"
        + "            FOREIGN KEY (group_id) REFERENCES cgroup (id) ON UPDATE CASCADE ON DELETE CASCADE,\n"
        + "            FOREIGN KEY (contact_id) REFERENCES contact (id) ON UPDATE CASCADE ON DELETE CASCADE\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE VIRTUAL TABLE fts_search_history USING fts4 (\n"
        + "            tokenize=unicode61,\n"
        + "            phrase,\n"
        + "            phrase_body,\n"
        + "            phrase_subject,\n"
        + "            phrase_sender,\n"
        + "            phrase_recipient,\n"
        + "            phrase_attachment_name\n"
        + "        ); \n"
        + "    ");
    // fts_group is an external-content FTS4 table over cgroup. It keeps only the index and reads
    // the group_id text from cgroup, so it must be told about every change to cgroup, which the
    // cgroup triggers below do. fts_contact is standalone and holds email and names, and
    // contact_before_delete ties its docid to contact.id.
    SqlExecutor.execute(db, "\n"
        + "        CREATE VIRTUAL TABLE fts_group USING fts4 (\n"
        + "            tokenize=unicode61,\n"
        + "            content=\"cgroup\",\n"
        + "            group_id\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE VIRTUAL TABLE fts_contact USING fts4 (\n"
        + "            tokenize=unicode61,\n"
        + "            email,\n"
        + "            first_name,\n"
        + "            last_name\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX filter_position ON filter (\n"
        + "            position\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX filter_condition_filter_id ON filter_condition (\n"
        + "            filter_id\n"
        + "        );\n"
        + "    ");
    // folder_visible_position serves lookups on visible alone or on visible then position, because
    // SQLite can use a leading prefix of a composite index.
    SqlExecutor.execute(db, "\n"
        + "        CREATE INDEX filter_action_filter_id ON filter_action (\n"
        + "            filter_id\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX search_history_last_used_at ON search_history (\n"
        + "            last_used_at\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX folder_visible_position ON folder (\n"
        + "            visible,\n"
        + "            position\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX thread_messages ON thread (\n"
        + "            messages\n"
        + "        );\n"
        + "    ");
    // message gets a separate index for each of these columns. Each one speeds lookups on its
    // column but adds work to every insert and update of message.
    SqlExecutor.execute(db, "\n"
        + "        CREATE INDEX message_folder ON message (\n"
        + "            folder\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX message_thread ON message (\n"
        + "            thread\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX message_ctime ON message (\n"
        + "            ctime\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX message_icon ON message (\n"
        + "            icon\n"
        + "        );\n"
        + "    ");
    SqlExecutor.execute(
        db,
        "\n        CREATE INDEX message_has_attachments ON message (\n            has_attachments\n        );\n    ",
        "\n        CREATE INDEX message_regular_attachment_count ON message (\n            regular_attachment_count\n        );\n    ",
        "\n        CREATE INDEX message_mtime ON message (\n            mtime\n        );\n    ",
        "\n        CREATE INDEX message_content_id ON message (\n            content_id\n        );\n    "
    );
    // contact_group_contact_id covers lookups by contact alone, because the index behind
    // UNIQUE(group_id, contact_id) starts with group_id.
    SqlExecutor.execute(db, "\n"
        + "        CREATE INDEX contact_data_id ON contact (\n"
        + "            data_id\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX contact_data_id_position ON contact (\n"
        + "            data_id,\n"
        + "            position\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX contact_data_activity_score ON contact_data (\n"
        + "            activity_score\n"
        + "        );\n"
        + "    ", "\n"
        + "        CREATE INDEX contact_group_contact_id ON contact_group (\n"
        + "            contact_id\n"
        + "        );\n"
        + "    ");
    // search_history_before_delete removes the matching full-text row before the source row goes.
    // fts_group reads its text from cgroup, so the old text must leave fts_group before the row
    // changes. For that reason the delete runs BEFORE UPDATE and the reinsert with the new values
    // runs AFTER UPDATE. New cgroup rows enter fts_group after insert with docid = cgroup.id.
    SqlExecutor.execute(db, "\n"
        + "        CREATE TRIGGER search_history_before_delete BEFORE DELETE ON search_history\n"
        + "        BEGIN\n"
        + "            DELETE FROM fts_search_history \n"
        + "            WHERE docid = old.id;\n"
        + "        END;\n"
        + "    ", "\n"
        + "        CREATE TRIGGER group_after_insert AFTER INSERT ON cgroup\n"
        + "        BEGIN\n"
        + "            INSERT INTO fts_group(\n"
        + "                docid,\n"
        + "                group_id\n"
        + "            ) VALUES (new.id, new.group_id);\n"
        + "        END;\n"
        + "    ", "\n"
        + "        CREATE TRIGGER group_before_update BEFORE UPDATE ON cgroup\n"
        + "        BEGIN\n"
        + "            DELETE FROM fts_group WHERE docid = old.id;\n"
        + "        END;\n"
        + "    ", "\n"
        + "        CREATE TRIGGER group_after_update AFTER UPDATE ON cgroup\n"
        + "        BEGIN\n"
        + "            INSERT INTO fts_group(\n"
        + "                docid,\n"
        + "                group_id\n"
        + "            ) VALUES (new.id, new.group_id);\n"
        + "        END;\n"
        + "    ");
    // Runs before the cgroup row is deleted, while fts_group can still read the old text from it.
    db.execSQL("\n"
        + "        CREATE TRIGGER group_before_delete BEFORE DELETE ON cgroup\n"
        + "        BEGIN\n"
        + "            DELETE FROM fts_group WHERE docid = old.id;\n"
        + "        END;\n"
        + "    ");
    // Removes the contact's full-text row, matched by docid to contact.id, before the contact row
    // is deleted.
    db.execSQL("\n"
        + "        CREATE TRIGGER contact_before_delete BEFORE DELETE ON contact\n"
        + "        BEGIN\n"
        + "            DELETE FROM fts_contact WHERE docid = old.id;\n"
        + "        END;\n"
        + "    ");
  }
}
