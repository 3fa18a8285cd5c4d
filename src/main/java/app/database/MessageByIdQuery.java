/*
 * Loads one message row by id. The builder selects eleven message columns, binds messageId to the
 * single placeholder, and AttachmentMapper in mode 0 turns each row into MessageData.
 */
package app.database;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.dynamic.MessageData;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.core.util.CursorUtils;

public final class MessageByIdQuery extends DatabaseQuery<MessageData> {
    public final long messageId;

    public MessageByIdQuery(long j, Job requestContext) {
        super(requestContext);
        this.messageId = j;
    }

    @Override // app.db.messages.DatabaseQuery
    public final MessageData read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("message");
        // The AS aliases give the result columns unqualified names, such as id and folder, rather
        // than message.id.
        sqlQueryBuilder.columns(new String[]{"message.id AS id", "message.folder AS folder", "message.ctime AS ctime",
                "message.flags AS flags", "message.icon AS icon", "message.has_attachments AS has_attachments",
                "message.regular_attachment_count AS regular_attachment_count",
                "message.regular_attachment_category_flags AS regular_attachment_category_flags",
                "message.mtime AS mtime", "message.thread AS thread", "message.content_id AS content_id"});
        Long[] selectionArgs = {this.messageId};
        sqlQueryBuilder.selection("\n        message.id = ?\n    ", selectionArgs);
        // single needs exactly one row. No match throws NoSuchElementException and more than one
        // throws IllegalArgumentException, so callers must pass an existing id.
        return (MessageData) CollectionsKt.single(CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new AttachmentMapper(0)));
    }
}
