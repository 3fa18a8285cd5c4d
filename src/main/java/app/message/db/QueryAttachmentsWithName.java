/*
 * Reads the message id, attachment id and name of attachments and returns them as a map keyed by
 * AttachmentRef, optionally limited by a SqlQueryLimit. ParseMapper case 1 turns rows into pairs,
 * and MapsKt.toMap collects them.
 */
package app.message.db;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.mail.handler.ParseMapper;
import app.mail.content.AttachmentRef;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;

public final class QueryAttachmentsWithName extends DatabaseQuery<java.util.Map<AttachmentRef, String>> {
    public final boolean ignoreFlags;
    public final SqlQueryLimit limit;

    public QueryAttachmentsWithName(SqlQueryLimit sqlQueryLimit) {
        super(null);
        // This constructor sets ignoreFlags, so rows are read whatever their flag bit 1.
        this.ignoreFlags = true;
        this.limit = sqlQueryLimit;
    }

    @Override
    public final java.util.Map<AttachmentRef, String> read(DatabaseReader databaseReader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
        sqlQueryBuilder.columns(new String[]{"message_id", "attachment_id", "name"});
        if (!this.ignoreFlags) {
            sqlQueryBuilder.selection("\n        flags & 1 = 0\n    ", new Object[0]);
        }
        SqlQueryLimit sqlQueryLimit = this.limit;
        if (sqlQueryLimit != null) {
            sqlQueryBuilder.limit(sqlQueryLimit.toSql());
        }
        // toMap keeps the last pair for a repeated key, so duplicate rows for one message and
        // attachment collapse into a single entry.
        return kotlin.collections.MapsKt.toMap(CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new ParseMapper(1)));
    }
}
