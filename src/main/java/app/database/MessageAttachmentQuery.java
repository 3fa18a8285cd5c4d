/*
 * Collects, for a list of message ids, each message's content id, attachment flag and regular
 * attachment count.
 */
package app.database;

import java.util.List;

import app.db.messages.DatabaseQuery;
import app.mail.handler.DbActionFunction;
import core.database.DatabaseReader;

public final class MessageAttachmentQuery extends DatabaseQuery<app.dynamic.DynamicMessagesContentIds> {
    public final List<Long> messageIds;

    public MessageAttachmentQuery(List messageIds) {
        super(null);
        this.messageIds = messageIds;
    }

    @Override
    public final app.dynamic.DynamicMessagesContentIds read(DatabaseReader databaseReader) {
        // The three SQL texts are passed as one list to executeForMap, and DbActionFunction kind
        // 2, built over this query, produces the result.
        return (app.dynamic.DynamicMessagesContentIds) databaseReader.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT content_id FROM message WHERE id = ?;\n    ", "\n        SELECT has_attachments FROM message WHERE id = ?;\n    ", "\n        SELECT regular_attachment_count FROM message \n        WHERE id = ?;\n    "}), new DbActionFunction(2, this));
    }
}
