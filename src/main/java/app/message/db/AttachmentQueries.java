/*
 * Holds column sets and row readers shared by the attachment and search queries.
 * loadAttachmentNames selects the row ids of a message's attachments and, only when some exist,
 * resolves their names through fts_attachment. readAttachment turns a cursor row in
 * ATTACHMENT_COLUMNS order into StaticAttachmentData.
 */
package app.message.db;

import android.database.Cursor;

import app.attachments2.FileCategory;
import app.core.util.CursorUtils;
import app.db.messages.ResultMapper;
import app.mail.content.StaticAttachmentData;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.support.CursorReader;
import core.database.DatabaseReader;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AttachmentQueries {
    public static final String[] RECIPIENT_COLUMNS = {"type", "email", "name"};
    /**
     * Order matters here, because readAttachment reads these columns by position, 0 to 7.
     */
    public static final String[] ATTACHMENT_COLUMNS = {"attachment_id", "name", "size", "flags", "category", "preview_id", "content_id", "expires"};
    /**
     * Has message_id instead of category and moves preview_id to position 4, so rows with these
     * columns cannot go through readAttachment.
     */
    public static final String[] ATTACHMENT_COLUMNS_WITH_MESSAGE = {"attachment_id", "name", "size", "flags", "preview_id", "content_id", "expires", "message_id"};
    public static final String[] ATTACHMENT_SUMMARY_COLUMNS = {"attachment_id", "name", "size"};
    /**
     * Same order as the positions FtsMessageMapper reads and the columns FtsMessageUpsert selects.
     */
    public static final String[] FTS_MESSAGE_COLUMNS = {"docid", "sender", "recipient", "cc", "bcc", "subject", "body", "attachment"};

    public static final Map loadAttachmentNames(DatabaseReader databaseReader, long j) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("attachment");
        sqlQueryBuilder.columns(new String[]{"id", "attachment_id"});
        // flags & 1 = 0 keeps rows whose lowest flag bit is clear: flags 2 passes and flags 3 is
        // skipped.
        sqlQueryBuilder.selection("\n        message_id = ? AND flags & 1 = 0\n    ", new Long[]{Long.valueOf(j)});
        List listReadCursorToList = CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new app.database.ResultMapper(0));
        // With no rows the second statement is never run and an empty map is returned.
        return listReadCursorToList.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : (Map) databaseReader.executeForResult("\n        SELECT name \n        FROM fts_attachment\n        WHERE docid = ?;\n    ", new AttachmentNamesBinder(listReadCursorToList));
    }

    public static final LinkedList readAttachmentList(Cursor cursor) {
        return CursorUtils.readCursorToList(cursor, new ResultMapper(2));
    }

    /**
     * Reads by position, so the cursor must hold its columns in ATTACHMENT_COLUMNS order. flags is
     * read as a long and narrowed to int, and the category int goes through
     * FileCategory.Companion.fromId. preview_id, content_id and expires may each be null.
     */
    public static final StaticAttachmentData readAttachment(CursorReader cursorReader) {
        long j = cursorReader.cursor.getLong(0);
        Cursor cursor = cursorReader.cursor;
        String string = cursor.getString(1);
        long j2 = cursor.getLong(2);
        int i = (int) cursor.getLong(3);
        FileCategory.Companion companion = FileCategory.Companion;
        int i2 = cursor.getInt(4);
        companion.getClass();
        return new StaticAttachmentData(j, string, j2, i, FileCategory.Companion.fromId(i2), cursorReader.getNullableLong(5), cursorReader.getNullableLong(6), cursorReader.getNullableLong(7));
    }

    /**
     * readAttachment under the name the message selection loader's row reader calls: the same
     * eight attachment columns, read from the start of the row.
     */
    public static final StaticAttachmentData readStaticAttachment(CursorReader cursorReader) {
        return readAttachment(cursorReader);
    }
}
