/*
 * Loads one file joined with its load row, for fileId, and maps the result to FileLoadData. Unlike
 * GetFileByMessageAttachment it treats absence as an error rather than returning null.
 */
package app.file.db;

import kotlin.collections.CollectionsKt;
import app.core.util.CursorUtils;
import app.database.MessageRowBuilder;
import app.db.messages.DatabaseQuery;
import app.file2.FileLoadData;
import core.database.DatabaseReader;

import java.util.List;

public final class GetFileById extends DatabaseQuery<FileLoadData> {
    public final long fileId;

    public GetFileById(long fileId) {
        super(null);
        this.fileId = fileId;
    }

    @Override
    public final FileLoadData read(DatabaseReader db) {
        long fileId = this.fileId;
        // The INNER JOIN drops files whose load_id is null or points at no load, so such a file
        // counts as not found. The id is bound as a string argument.
        List rows = CursorUtils.readCursorToList(db.query("\n        SELECT\n            file.id,\n            file.account_id,\n            file.ref_count,\n            file.pending,\n            load.status AS status,\n            load.size AS size,\n            load.add_time AS add_time,\n            load.used_time AS used_time,\n            load.name AS name,\n            load.category AS category,\n            load.is_inline AS is_inline,\n            load.sha1_checksum AS sha1_checksum,\n            load.message_id AS message_id,\n            load.attachment_id AS attachment_id,\n            load.downloaded AS downloaded\n        FROM file\n        INNER JOIN load\n        ON file.load_id = load.id\n        WHERE file.id = ?;\n    ", new Object[]{String.valueOf(fileId)}), new MessageRowBuilder(3));
        // Only the first row is used. Because file.id is the primary key, at most one row can
        // match.
        FileLoadData fileLoadData = (FileLoadData) CollectionsKt.firstOrNull(rows);
        if (fileLoadData != null) {
            return fileLoadData;
        }
        // Thrown both for an unknown id and for a file that has no joined load.
        throw new IllegalStateException(("File with ID = " + fileId + " not found").toString());
    }
}
