/*
 * Reads search-history contacts as a list, most used first. With no query it lists the contact
 * table directly. Otherwise it runs the text through an FTS MATCH on fts_contact and maps each hit
 * back to its contact row by docid. Either way, a null limit returns every row.
 */
package app.search;

import kotlin.text.StringsKt;

import app.core.util.CursorUtils;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.strings.StringFormatter;

import core.database.DatabaseReader;
import core.database.ReadQuery;
import app.text.StringUtils;

public final class SearchContactsQuery extends ReadQuery {
    public final Integer limit;
    public final String query;

    public SearchContactsQuery(String query, Integer limit) {
        super(null);
        this.query = query;
        this.limit = limit;
    }

    @Override
    public final Object read(DatabaseReader reader) {
        Integer limit = this.limit;
        String query = this.query;
        Object contacts;
        if (query == null) {
            SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("contact");
            builder.columns(new String[]{"email", "value"});
            builder.orderBy("\n        used DESC\n    ");
            if (limit != null) {
                builder.limit(limit.toString());
            }
            contacts = CursorUtils.readCursorToList(reader.queryWithStatement(builder.create()), new MultiRowMapper(0));
        } else {
            // The LIMIT clause and its second argument both depend only on limit being non-null,
            // since an Integer's text is never blank, so placeholders and arguments stay matched.
            // A limit of 5 gives LIMIT ? with the query and 5 as arguments; no limit gives a bare
            // semicolon and just the query.
            contacts = CursorUtils.readCursorToList(reader.query(StringFormatter.format("\n        SELECT \n            contact.email, \n            contact.value\n        FROM fts_contact \n        LEFT JOIN contact ON fts_contact.docid = contact.id \n        WHERE fts_contact MATCH ?\n        ORDER BY contact.used DESC", limit != null && !StringsKt.isBlank(limit != null ? limit.toString() : null) ? " LIMIT ?;" : ";", "\n    "), limit != null ? new Object[]{query, limit.toString()} : new Object[]{query}), new ContactRowMapper());
        }
        return contacts;
    }
}
