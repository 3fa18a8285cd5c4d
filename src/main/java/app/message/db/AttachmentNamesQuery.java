/*
 * Returns the names of one message's attachments by delegating to
 * AttachmentQueries.loadAttachmentNames.
 */
package app.message.db;

import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class AttachmentNamesQuery extends DatabaseQuery<java.util.Map<Long, String>> {
    public final long messageId;

    public AttachmentNamesQuery(long j) {
        super(null);
        this.messageId = j;
    }

    @Override // app.db.messages.DatabaseQuery
    public final java.util.Map<Long, String> read(DatabaseReader databaseReader) {
        // The shared helper skips attachments whose flags have bit 1 set, and it returns an empty
        // map when none remain.
        return AttachmentQueries.loadAttachmentNames(databaseReader, this.messageId);
    }
}
