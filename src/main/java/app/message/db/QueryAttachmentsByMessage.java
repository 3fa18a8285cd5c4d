/*
 * Finds attachments that have no preview id, have flag bit 1 clear and are not yet expired at now,
 * optionally capped at limit rows. It groups them by message id. MapAttachmentAction kind 0 reads
 * each row into a pair of message id and attachment.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import app.mail.content.StaticAttachmentData;
import core.database.DatabaseReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class QueryAttachmentsByMessage extends DatabaseQuery<java.util.Map<Long, List<StaticAttachmentData>>> {
    public final Long limit;
    public final long now;

    public QueryAttachmentsByMessage(long j, Long l, Job requestContext) {
        super(requestContext);
        this.now = j;
        this.limit = l;
    }

    @Override
    public final java.util.Map<Long, List<StaticAttachmentData>> read(DatabaseReader databaseReader) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
        // Index 8 must hold message_id, because MapAttachmentAction reads the message id from
        // cursor column 8.
        Object[] copyOf = Arrays.copyOf(AttachmentQueries.ATTACHMENT_COLUMNS, 9);
        copyOf[8] = "message_id";
        sqlQueryBuilder.columns((String[]) copyOf);
        // now is bound as a string argument. For example, with now 1000, a row expiring at 1500 or
        // with null expires is kept, while one expiring at 1000 is dropped.
        sqlQueryBuilder.selection("\n        preview_id IS NULL AND flags & 1 = 0 AND (expires IS NULL OR expires > ?)\n    ", new String[]{String.valueOf(this.now)});
        Long l = this.limit;
        if (l != null) {
            // Without a limit, every matching row is read.
            sqlQueryBuilder.limit(l.toString());
        }
        Iterable list = CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new MapAttachmentAction(0));

        // Groups the attachments by their message id
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) list) {
            Long messageId = ((Number) pair.getFirst()).longValue();
            Object obj2 = linkedHashMap.get(messageId);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(messageId, obj2);
            }
            ((List) obj2).add((StaticAttachmentData) pair.getSecond());
        }
        return linkedHashMap;
    }
}
