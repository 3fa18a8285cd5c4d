/*
 * Saves a list of search history entries with INSERT OR REPLACE, handing the statement and this
 * object to ActionDispatcher kind 2.
 */
package app.db;

import java.util.List;

import app.db.messages.DatabaseWrite;
import app.preload.PreloadSearchHistoryItemData;
import app.settings.gesture.ActionDispatcher;
import core.database.StatementCachingDatabase;

public final class SearchHistoryUpserter extends DatabaseWrite {
    public final List<PreloadSearchHistoryItemData> entries;

    public SearchHistoryUpserter(List entries) {
        super(null);
        this.entries = entries;
    }

    @Override
    public kotlin.Unit write(StatementCachingDatabase database) {
        // REPLACE resolves a UNIQUE item_id conflict by deleting the old row first, so a re-saved
        // entry gets a new id. The fifteen placeholders follow the column list in order.
        database.write("\n        INSERT OR REPLACE INTO search_history (\n            item_id,\n            last_used_at,\n            phrase,\n            phrase_body,\n            phrase_subject,\n            phrase_sender,\n            phrase_recipient,\n            phrase_attachment_name,\n            with_attachments,\n            with_icon,\n            unread,\n            time_since,\n            time_before,\n            folder_include,\n            folder_exclude\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ", new ActionDispatcher(2, this));
        return kotlin.Unit.INSTANCE;
    }
}
