/*
 * Loads one attachment by message id and attachment id as StaticAttachmentData, reading the
 * ATTACHMENT_COLUMNS set.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.support.SqlUtils;
import core.database.DatabaseReader;

public final class AttachmentLookupQuery extends DatabaseQuery<app.mail.content.StaticAttachmentData> {
    public final long attachmentId;
    public final long messageId;

    public AttachmentLookupQuery(long j, long j5, Job requestContext) {
        super(requestContext);
        this.messageId = j;
        this.attachmentId = j5;
    }

    @Override // app.db.messages.DatabaseQuery
    public final app.mail.content.StaticAttachmentData read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("attachment");
        sqlQueryBuilder.columns(AttachmentQueries.ATTACHMENT_COLUMNS);
        // The two conditions go as a list to SqlUtils.joinAndConditions. The arguments array lists
        // messageId before attachmentId, which matches the order of the placeholders.
        sqlQueryBuilder.selection(SqlUtils.joinAndConditions(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        message_id = ?\n    ", "\n        attachment_id = ?\n    "})), new Long[]{Long.valueOf(this.messageId), Long.valueOf(this.attachmentId)});
        // first throws NoSuchElementException when no row matches, so a missing attachment
        // surfaces as an exception rather than null. The columns come back in ATTACHMENT_COLUMNS
        // order.
        return (app.mail.content.StaticAttachmentData) kotlin.collections.CollectionsKt.first(AttachmentQueries.readAttachmentList(databaseReader.query(sqlQueryBuilder.create())));
    }
}
