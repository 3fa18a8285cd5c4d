/*
 * Reads the single attachment row whose content_id equals the given value, as a
 * StaticAttachmentWithMessageIdData. read builds a query on the attachment table, binds contentId
 * as the only argument, maps the cursor rows to a list and keeps the first element.
 */
package app.message.db;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.database.CursorMapper;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.support.SqlUtils;
import core.database.DatabaseReader;

import java.util.Collections;

public final class AttachmentByContentIdQuery extends DatabaseQuery<app.mail.content.StaticAttachmentWithMessageIdData> {
    public final long contentId;

    public AttachmentByContentIdQuery(long j, Job requestContext) {
        super(requestContext);
        this.contentId = j;
    }

    @Override // app.db.messages.DatabaseQuery
    public final app.mail.content.StaticAttachmentWithMessageIdData read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("attachment");
        // This column set has message_id but no category, so it differs from ATTACHMENT_COLUMNS.
        sqlQueryBuilder.columns(AttachmentQueries.ATTACHMENT_COLUMNS_WITH_MESSAGE);
        sqlQueryBuilder.selection(SqlUtils.joinAndConditions(Collections.singletonList("\n        content_id = ?\n    ")), new Long[]{Long.valueOf(this.contentId)});
        // CollectionsKt.first throws NoSuchElementException when no row matches. With several
        // matches the first row the cursor yields wins, since no ordering is set.
        return (app.mail.content.StaticAttachmentWithMessageIdData) kotlin.collections.CollectionsKt.first(CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new CursorMapper(2)));
    }
}
