/*
 * Maps a list of values to row ids for one fixed message id. For each entry it binds messageId to
 * placeholder 1 and the entry to placeholder 2, then reads one long. The results come back in
 * input order, one for each entry. MessageInsert passes attachment keys in the list named
 * messageIds.
 */
package app.message.db;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentIdsQuery implements kotlin.jvm.functions.Function1 {
    public final List messageIds;
    public final long messageId;

    public AttachmentIdsQuery(List messageIds, long messageId) {
        this.messageIds = messageIds;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
        Iterable<Number> ids = this.messageIds;
        // Sizes the list to the input size when it is a collection, and to 10 otherwise.
        ArrayList rowIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        for (Number number : ids) {
            long longValue = number.longValue();
            sqlStatement.bindLong(1, this.messageId);
            sqlStatement.bindLong(2, longValue);
            // simpleQueryForLong reads the first column of the first result row.
            rowIds.add(Long.valueOf(sqlStatement.simpleQueryForLong()));
        }
        return rowIds;
    }
}
