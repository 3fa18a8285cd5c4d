/*
 * Looks up the file, with its load metadata, that belongs to one account and one message
 * attachment. It returns null when nothing matches instead of throwing.
 */
package app.file.db;

import kotlin.collections.CollectionsKt;
import app.core.util.CursorUtils;
import app.database.MessageRowBuilder;
import app.db.messages.DatabaseQuery;
import app.file2.FileLoadData;
import core.database.DatabaseReader;

public final class GetFileByMessageAttachment extends DatabaseQuery<FileLoadData> {
    public final long accountId;
    public final long attachmentId;
    public final long messageId;

    public GetFileByMessageAttachment(long accountId, long messageId, long attachmentId) {
        super(null);
        this.accountId = accountId;
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    @Override
    public final FileLoadData read(DatabaseReader db) {
        // All three ids must match, and the INNER JOIN excludes files without a load row. With no
        // ORDER BY, if several rows match, which one firstOrNull picks depends on SQLite's scan
        // order. The returned value is null when the cursor is empty.
        return (FileLoadData) CollectionsKt.firstOrNull(CursorUtils.readCursorToList(db.query("\n        SELECT\n            file.id,\n            file.account_id,\n            file.ref_count,\n            file.pending,\n            load.status AS status,\n            load.size AS size,\n            load.add_time AS add_time,\n            load.used_time AS used_time,\n            load.name AS name,\n            load.category AS category,\n            load.is_inline AS is_inline,\n            load.sha1_checksum AS sha1_checksum,\n            load.message_id AS message_id,\n            load.attachment_id AS attachment_id,\n            load.downloaded AS downloaded\n        FROM file\n        INNER JOIN load\n        ON file.load_id = load.id\n        WHERE file.account_id = ? AND load.message_id = ? AND load.attachment_id = ?;\n    ", new Object[]{String.valueOf(this.accountId), String.valueOf(this.messageId), String.valueOf(this.attachmentId)}), new MessageRowBuilder(3)));
    }
}
