/*
 * Writes a list of search history entries. writeAll prepares an INSERT OR REPLACE into
 * search_history and an insert into fts_search_history, and SearchHistoryWriter kind 0 receives
 * them as a map keyed by their SQL text together with this transaction. For each entry the writer
 * inserts the history row first and uses its row id as the docid of the full-text row.
 */
package app.database;

import java.util.List;

import app.db.messages.DatabaseWrite;
import app.dynamic.DynamicSearchHistoryItemData;
import core.database.StatementCachingDatabase;

public final class SearchHistoryInsertTransaction extends DatabaseWrite {
    public final List<DynamicSearchHistoryItemData> searchHistory;

    public SearchHistoryInsertTransaction(List list) {
        super(null);
        this.searchHistory = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // The SQL text must match SearchHistoryWriter character for character, whitespace
        // included, because the writer looks the statements up with getValue.
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT OR REPLACE INTO search_history (\n            item_id,\n            last_used_at,\n            phrase,\n            phrase_body,\n            phrase_subject,\n            phrase_sender,\n            phrase_recipient,\n            phrase_attachment_name,\n            with_attachments,\n            with_icon,\n            unread,\n            time_since,\n            time_before,\n            folder_include,\n            folder_exclude\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ", "\n        INSERT INTO fts_search_history (\n            docid,\n            phrase,\n            phrase_body,\n            phrase_subject,\n            phrase_sender,\n            phrase_recipient,\n            phrase_attachment_name            \n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    "}), new SearchHistoryWriter(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
