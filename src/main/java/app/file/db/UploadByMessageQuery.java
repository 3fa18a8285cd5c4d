/*
 * Lists the uploads of one message in one account, joined with their load and file rows, whatever
 * their completed flag. Each row is mapped with CursorMapper.
 */
package app.file.db;

import android.database.Cursor;
import app.db.messages.DatabaseQuery;
import app.settings.notificationrule2.CursorMapper;
import core.database.DatabaseReader;
import app.core.util.CursorUtils;

public final class UploadByMessageQuery extends DatabaseQuery<java.util.List<app.file2.FileUploadData>> {

    public final long accountId;
    public final long messageId;

    public UploadByMessageQuery(long accountId, long messageId) {
        super(null);
        this.accountId = accountId;
        this.messageId = messageId;
    }

    @Override
    public final java.util.List<app.file2.FileUploadData> read(DatabaseReader reader) {
        // Parameters bind in order: accountId to file.account_id, then messageId to
        // upload.message_id. The columns and aliases are the same as in IncompleteUploadsQuery, so
        // both share one mapper.
        Cursor cursor = reader.query("\n        SELECT\n            file.account_id AS account_id,\n            upload.id,\n            file.id AS file_id,\n            upload.message_id,\n            upload.is_inline,\n            load.name AS name,\n            load.size AS size,\n            load.sha1_checksum AS sha1_checksum,\n            upload.upload_data,\n            upload.next_block_index,\n            upload.completed\n        FROM upload\n        INNER JOIN load\n        ON upload.load_id = load.id\n        INNER JOIN file\n        ON load.id = file.load_id\n        WHERE file.account_id = ? AND upload.message_id = ?;\n    ",
                new Object[]{this.accountId, this.messageId});
        return CursorUtils.readCursorToList(cursor, new CursorMapper(1));
    }
}
