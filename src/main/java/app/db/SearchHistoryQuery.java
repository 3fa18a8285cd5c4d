/*
 * Reads search history rows into PreloadSearchHistoryItemData with an optional row limit, mapping
 * each cursor row through CursorMappers kind 3.
 */
package app.db;

import app.preload.PreloadSearchHistoryItemData;
import java.util.List;
import app.auth2.CursorMappers;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;

public final class SearchHistoryQuery extends DatabaseQuery<List<PreloadSearchHistoryItemData>> {
    public final SqlQueryLimit query;

    public SearchHistoryQuery(SqlQueryLimit query) {
        super(null);
        this.query = query;
    }

    @Override
    public List<PreloadSearchHistoryItemData> read(DatabaseReader reader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("search_history");
        // These are fifteen columns, every search_history column except id, and their order is the
        // column index order the row mapper sees.
        String[] columns = {"item_id", "last_used_at", "phrase", "phrase_body", "phrase_subject", "phrase_sender", "phrase_recipient", "phrase_attachment_name", "with_attachments", "with_icon", "unread", "time_since", "time_before", "folder_include", "folder_exclude"};
        builder.columns(columns);
        SqlQueryLimit limit = this.query;
        // A null limit selects every row, and no ORDER BY is set, so row order is left to SQLite.
        if(limit != null) {
            builder.limit(limit.toSql());
        }
        return CursorUtils.readCursorToList(reader.query(builder.create()), new CursorMappers(3));
    }
}
