/*
 * Reads the map that PendingBodyCallback builds, for one optional message id. withStatement
 * prepares the EXISTS query on attachment by message_id and hands the prepared statement to
 * PendingBodyCallback. That callback runs its own message query and passes the statement on to its
 * row mapper.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class HasAttachmentsQuery extends DatabaseQuery<java.util.Map<Long, java.util.List<app.mail.content.StaticAttachmentRequestData>>> {
    public final Long messageId;

    public HasAttachmentsQuery(Job context, Long messageId) {
        super(context);
        this.messageId = messageId;
    }

    @Override
    public java.util.Map<Long, java.util.List<app.mail.content.StaticAttachmentRequestData>> read(DatabaseReader reader) {
        return (java.util.Map) reader.withStatement("\n        SELECT EXISTS(\n            SELECT 1 FROM attachment WHERE message_id = ?\n        );\n    ", new PendingBodyCallback(reader, this));
    }
}
