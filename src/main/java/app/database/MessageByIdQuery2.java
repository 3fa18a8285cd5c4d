/*
 * Loads the creation time, folder, thread and content id of one message by id, mapping rows with
 * MessageRowMapper kind 0 into MessageNarrowData.
 */
package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.MessageNarrowData;
import core.database.DatabaseReader;

public final class MessageByIdQuery2 extends DatabaseQuery<MessageNarrowData> {
    public final long messageId;

    public MessageByIdQuery2(long messageId, Job context) {
        super(context);
        this.messageId = messageId;
    }

    @Override
    public final MessageNarrowData read(DatabaseReader db) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
        // This column order must match the indexes MessageRowMapper reads; thread, at index 2, is
        // the only one read as nullable.
        queryBuilder.columns(new String[]{"ctime", "folder", "thread", "content_id"});
        String selection = "\n        message.id = ?\n    ";
        Long[] selectionArgs = new Long[]{this.messageId};
        queryBuilder.selection(selection, selectionArgs);
        // The id is bound as a Long argument, and the mapped rows are reduced by kotlin.collections.CollectionsKt.x to one
        // message.
        return (MessageNarrowData) kotlin.collections.CollectionsKt.first(CursorUtils.readCursorToList(db.query(queryBuilder.create()), new MessageRowMapper(0)));
    }
}
