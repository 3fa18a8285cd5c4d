/*
 * Reads the name, size, preview id and content id of listed attachments and returns a list of
 * StaticAttachmentFileData. executeForMap prepares the four single-value SELECTs together, and
 * AttachmentActionDispatcher case 3, given this query, does the per-item work.
 */
package app.message.db;

import app.attachment.AttachmentActionDispatcher;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

import java.util.ArrayList;

public final class QueryAttachmentNames extends DatabaseQuery<java.util.List<app.mail.content.StaticAttachmentFileData>> {
    public final java.util.List ids;

    public QueryAttachmentNames(java.util.List arrayList, Job requestContext) {
        // The given Job goes to DatabaseQuery's constructor, where several other queries here pass
        // null.
        super(requestContext);
        this.ids = arrayList;
    }

    @Override
    public final java.util.List<app.mail.content.StaticAttachmentFileData> read(DatabaseReader databaseReader) {
        // Every statement binds message_id first and attachment_id second.
        return (java.util.List) databaseReader.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT name\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT size\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT preview_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT content_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    "}), new AttachmentActionDispatcher(3, this));
    }
}
