/*
 * Writes one full-text attachment row per entry of docIds through a prepared statement. Position i
 * of docIds is paired with position i of attachmentNames, and that key is looked up in the
 * message's tokenized attachment name map to get the name. The id and name are bound to
 * placeholders 1 and 2, and the statement is executed once per entry. MessageInsert builds both
 * lists from the same key list, so they share length and order.
 */
package app.message.db;

import java.util.List;

public final class AttachmentFtsInsertLambda implements kotlin.jvm.functions.Function1 {
    public final List docIds;
    public final List attachmentNames;
    public final MessageInsert message;

    public AttachmentFtsInsertLambda(List docIds, List attachmentNames, MessageInsert message) {
        this.docIds = docIds;
        this.attachmentNames = attachmentNames;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
        List ids = this.docIds;
        List keys = this.attachmentNames;
        MessageInsert messageInsert = this.message;
        int index = 0;
        for (Object element : ids) {
            int nextIndex = index + 1;
            // The index starts at 0 and is negative only after int overflow, which throws instead
            // of binding.
            if (index >= 0) {
                long docId = ((Number) element).longValue();
                // If attachmentNames is shorter than docIds, keys.get throws for the extra
                // positions.
                long attachmentKey = ((Number) keys.get(index)).longValue();
                String name = messageInsert.message.tokenizedAttachmentNameMap.get(attachmentKey);
                sqlStatement.bindLong(1, docId);
                // A key with no tokenized name is written as an empty string, never as null.
                if (name == null) {
                    name = "";
                }
                sqlStatement.bindString(2, name);
                sqlStatement.executeUpdateDelete();
                index = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
