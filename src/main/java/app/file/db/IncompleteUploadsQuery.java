/*
 * Lists every upload whose completed flag is 0, joined with its load and file rows, and maps each
 * row with CursorMapper.
 */
package app.file.db;

import android.database.Cursor;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.settings.notificationrule2.CursorMapper;
import core.database.DatabaseReader;
import app.core.util.CursorUtils;

public final class IncompleteUploadsQuery extends DatabaseQuery<java.util.List<app.file2.FileUploadData>> {

    public IncompleteUploadsQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final java.util.List<app.file2.FileUploadData> read(DatabaseReader reader) {
        // The INNER JOINs drop uploads without a load or file row, and a load shared by several
        // file rows yields one result per file. The column list matches UploadByMessageQuery, so
        // both use the same mapper.
        Cursor cursor = reader.query("\n        SELECT\n            file.account_id AS account_id,\n            upload.id,\n            file.id AS file_id,\n            upload.message_id,\n            upload.is_inline,\n            load.name AS name,\n            load.size AS size,\n            load.sha1_checksum AS sha1_checksum,\n            upload.upload_data,\n            upload.next_block_index,\n            upload.completed\n        FROM upload\n        INNER JOIN load\n        ON upload.load_id = load.id\n        INNER JOIN file\n        ON load.id = file.load_id\n        WHERE upload.completed = 0;\n    ",
                new Object[0]);
        return CursorUtils.readCursorToList(cursor, new CursorMapper(1));
    }
}
