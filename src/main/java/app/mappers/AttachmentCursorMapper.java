/*
 * Reads attachment rows for the messages whose ids are already in message_id_selection, so that
 * table must be filled before invoke runs. AttachmentRowReader turns each row into a triple. The
 * triples are folded into nested linked maps that keep the order in which messages, and
 * attachments within each message, first appear in the cursor.
 */
package app.mappers;

import android.database.Cursor;

import app.attachments2.FileCategory;
import app.core.util.CursorUtils;
import app.message.db.GetMessagesByIdsQuery;
import core.database.DatabaseReader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs against the ids put in message_id_selection and groups the regular attachments (flag 1
 * clear) of those messages by message: message id to attachment id to category. A message without
 * regular attachments has no entry.
 */
public final class AttachmentCursorMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GetMessagesByIdsQuery query;

    public AttachmentCursorMapper(int kind, GetMessagesByIdsQuery query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        DatabaseReader databaseReader = (DatabaseReader) obj;
        androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
        builder.columns(new String[]{"message_id", "attachment_id", "category"});
        // Only rows with bit 1 of flags clear; there are no bind arguments because the ids come
        // from the subquery.
        builder.selection("\n        message_id IN (SELECT value FROM message_id_selection) AND flags & 1 = 0\n    ", new Object[0]);
        Cursor cursor = databaseReader.query(builder.create());
        // The query has no ORDER BY, so the key order is whatever order SQLite returns the rows
        // in.
        Map<Long, Map<Long, FileCategory>> result = new LinkedHashMap<>();
        for (Object row : CursorUtils.readCursorToList(cursor, new AttachmentRowReader())) {
            kotlin.Triple triple = (kotlin.Triple) row;
            Long messageId = (Long) triple.getFirst();
            // A message's first row creates its inner map, and later rows add to it.
            Map<Long, FileCategory> categories = result.get(messageId);
            if (categories == null) {
                categories = new LinkedHashMap<>();
                result.put(messageId, categories);
            }
            // If the same attachment id comes twice for one message, the later row's category
            // wins.
            categories.put((Long) triple.getSecond(), (FileCategory) triple.getThird());
        }
        return result;
    }

    /** One row as message id, attachment id and category. */
    static final class AttachmentRowReader implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object obj) {
            Cursor cursor = ((app.support.CursorReader) obj).cursor;
            // Columns are read by index, matching message_id, attachment_id and category as the
            // builder lists them.
            return new kotlin.Triple(Long.valueOf(cursor.getLong(0)), Long.valueOf(cursor.getLong(1)), FileCategory.Companion.fromId(cursor.getInt(2)));
        }
    }
}
