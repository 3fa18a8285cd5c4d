/*
 * Reads one upload by its id, joined to its load and file rows, and returns it as a
 * FileUploadData. The SELECT aliases account_id, file_id, name, size and sha1_checksum, so those
 * columns come out under those names.
 */
package app.file.db;

import android.database.Cursor;

import collect.ListAccess;

import app.core.util.CursorUtils;

import core.database.DatabaseReader;

import app.db.messages.DatabaseQuery;

import app.file2.FileUploadData;

import app.settings.notificationrule2.CursorMapper;

public final class SelectUploadById extends DatabaseQuery {

    public final long uploadId;

    public SelectUploadById(long uploadId) {
        super(null);
        this.uploadId = uploadId;
    }

    @Override
    public FileUploadData read(DatabaseReader database) {
        // Both joins are INNER, so an upload whose load row or file row is absent yields no row at
        // all. If two file rows share one load_id, the join yields one row per file.
        Cursor cursor = database.query("\n        SELECT\n            file.account_id AS account_id,\n            upload.id,\n            file.id AS file_id,\n            upload.message_id,\n            upload.is_inline,\n            load.name AS name,\n            load.size AS size,\n            load.sha1_checksum AS sha1_checksum,\n            upload.upload_data,\n            upload.next_block_index,\n            upload.completed\n        FROM upload\n        INNER JOIN load\n        ON upload.load_id = load.id\n        INNER JOIN file\n        ON load.id = file.load_id\n        WHERE upload.id = ?;\n    ",
            new Object[] {uploadId}
        );
        // The mapped rows are passed to ListAccess.firstOrNull, and its result is cast to
        // FileUploadData.
        return (FileUploadData) ListAccess.firstOrNull(
            CursorUtils.readCursorToList(cursor, new CursorMapper(1))
        );
    }
}
