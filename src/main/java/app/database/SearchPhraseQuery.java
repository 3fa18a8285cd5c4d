/*
 * Lists past search phrases, newest first by last_used_at, keeping only rows that hold a plain
 * phrase with every other filter column null. With no phrase it queries search_history directly
 * through SupportSQLiteQueryBuilder. With a phrase it runs a MATCH against fts_search_history,
 * joined back to search_history by docid. An optional limit caps the row count in both paths.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import text.StringFormatter;

public final class SearchPhraseQuery extends DatabaseQuery<java.util.List<String>> {
    public final String phrase;
    public final Integer limit;

    public SearchPhraseQuery(String phrase, Integer limit, Job requestContext) {
        super(requestContext);
        this.phrase = phrase;
        this.limit = limit;
    }

    @Override
    public java.util.List<String> read(DatabaseReader databaseReader) {
        Integer limit = this.limit;
        String phrase = this.phrase;
        // Without a phrase the plain history entries are listed; otherwise they are matched through the full-text table.
        if (phrase == null) {
            androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("search_history");
            sqlQueryBuilder.columns(new String[]{"phrase"});
            Object[] bindArgs = new Object[0];
            // No bind arguments are needed, because every condition is a fixed IS NULL or IS NOT
            // NULL check.
            sqlQueryBuilder.selection("\n        phrase IS NOT NUll\n        AND phrase_body IS NULL\n        AND phrase_subject IS NULL\n        AND phrase_sender IS NULL\n        AND phrase_recipient IS NULL\n        AND phrase_attachment_name IS NULL\n        AND with_attachments IS NULL\n        AND with_icon IS NULL\n        AND unread IS NULL\n        AND time_since IS NULL\n        AND time_before IS NULL\n        AND folder_include IS NULL\n        AND folder_exclude IS NULL\n    ", bindArgs);
            sqlQueryBuilder.orderBy("\n        last_used_at DESC\n    ");
            // A null limit adds no LIMIT clause, so every matching row is returned.
            if (limit != null) {
                sqlQueryBuilder.limit(limit.toString());
            }
            // Rows are read into a list with ValueMapper kind 0, while the phrase path below uses
            // BrokerEventTableMigration kind 0.
            return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new ValueMapper(0));
        }
        // A null limit selects the ending ; and a non-null one selects LIMIT ?;. The chosen ending
        // is passed to StringFormatter.format with the base SQL and a trailing newline.
        String limitText = limit != null ? limit.toString() : null;
        String sql = StringFormatter.format("\n        SELECT \n            search_history.phrase\n        FROM fts_search_history\n        LEFT JOIN search_history ON fts_search_history.docid = search_history.id \n        WHERE \n            fts_search_history MATCH ?\n            AND search_history.phrase IS NOT NUll\n            AND search_history.phrase_body IS NULL\n            AND search_history.phrase_subject IS NULL\n            AND search_history.phrase_sender IS NULL\n            AND search_history.phrase_recipient IS NULL\n            AND search_history.phrase_attachment_name IS NULL\n            AND search_history.with_attachments IS NULL\n            AND search_history.with_icon IS NULL\n            AND search_history.unread IS NULL\n            AND search_history.time_since IS NULL\n            AND search_history.time_before IS NULL\n            AND search_history.folder_include IS NULL\n            AND search_history.folder_exclude IS NULL\n        ORDER BY search_history.last_used_at DESC", (limitText == null || kotlin.text.StringsKt.isBlank(limitText)) ? ";" : " LIMIT ?;", "\n    ");
        // Bind arguments follow the placeholders: the phrase for MATCH, then the limit as a string
        // only when the SQL has LIMIT ?. Example: phrase abc with limit 5 binds abc and 5.
        return CursorUtils.readCursorToList(databaseReader.query(sql, limit != null ? new Object[]{phrase, limit.toString()} : new Object[]{phrase}), new BrokerEventTableMigration(0));
    }
}
