/*
 * Reads the stored name, flags, preview id and content id of each listed attachment and returns a
 * map from AttachmentRef to StaticAttachmentMainData. executeForMap prepares the four single-value
 * SELECTs together, and MultiFunction2 case 3, given this query, does the per-ref work.
 */
package app.message.db;

import app.db.messages.DatabaseQuery;
import app.mail.content.AttachmentRef;
import app.mail.handler.MultiFunction2;
import core.database.DatabaseReader;

import java.util.List;

public final class QueryAttachmentFlags extends DatabaseQuery<java.util.Map<app.mail.content.AttachmentRef, app.mail.content.StaticAttachmentMainData>> {
    public final List<AttachmentRef> attachmentRefs;

    public QueryAttachmentFlags(List list) {
        super(null);
        this.attachmentRefs = list;
    }

    @Override
    public final java.util.Map<app.mail.content.AttachmentRef, app.mail.content.StaticAttachmentMainData> read(DatabaseReader databaseReader) {
        // Each SELECT takes two parameters, message_id then attachment_id, and its callers must
        // bind them in that order.
        return (java.util.Map) databaseReader.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT name\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT flags\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT preview_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT content_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    "}), new MultiFunction2(3, this));
    }
}
