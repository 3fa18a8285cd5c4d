/*
 * Batch callback of CompletedUploadInfoQuery that reads the attachment details after the file has
 * passed the status, inline and category checks. It receives the prepared statements keyed by
 * their SQL text, binds each one and assembles a FileAttachmentData from the values. The owner's
 * loadId field serves as the file id: it is bound to the account lookup on the file table and
 * becomes the result's first field. This object's loadId is the load id resolved from that file
 * row, and it drives the five load and preview lookups.
 */
package app.file.db;

import app.file2.FileAttachmentData;
import kotlin.jvm.functions.Function1;
import app.core.util.ComponentFactory;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Map;

public final class UploadInfoReader implements Function1 {

    public final CompletedUploadInfoQuery owner;
    public final long loadId;

    public UploadInfoReader(CompletedUploadInfoQuery owner, long loadId) {
        this.owner = owner;
        this.loadId = loadId;
    }

    @Override
    public final Object invoke(Object input) {
        Map statements = (Map) input;
        CompletedUploadInfoQuery query = this.owner;
        long fileId = query.loadId;
        // getValue throws when a key is missing, so each string must match the list in
        // CompletedUploadInfoQuery exactly, whitespace included.
        SupportSQLiteStatement accountStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT account_id FROM file\n        WHERE id = ?;\n    ");
        accountStmt.bindLong(1, query.loadId);
        long accountId = accountStmt.simpleQueryForLong();
        SupportSQLiteStatement sizeStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT size FROM load WHERE id = ?;\n    ");
        sizeStmt.bindLong(1, this.loadId);
        long size = sizeStmt.simpleQueryForLong();
        SupportSQLiteStatement nameStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT name FROM load WHERE id = ?;\n    ");
        nameStmt.bindLong(1, this.loadId);
        String nameStr = nameStmt.simpleQueryForString();
        // A null name is stored as an empty string.
        String name = nameStr == null ? "" : nameStr;
        SupportSQLiteStatement addTimeStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT add_time FROM load WHERE id = ?;\n    ");
        addTimeStmt.bindLong(1, this.loadId);
        long addTime = addTimeStmt.simpleQueryForLong();
        SupportSQLiteStatement usedTimeStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT used_time FROM load WHERE id = ?;\n    ");
        usedTimeStmt.bindLong(1, this.loadId);
        long usedTime = usedTimeStmt.simpleQueryForLong();
        SupportSQLiteStatement previewIdStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        SELECT file_id FROM preview WHERE load_id = ?;\n    ");
        previewIdStmt.bindLong(1, this.loadId);
        // A load without a preview row leaves previewFileId null.
        Long previewFileId = ComponentFactory.queryLongOrNull(previewIdStmt);
        return new FileAttachmentData(fileId, accountId, size, name, addTime, usedTime, previewFileId);
    }
}
