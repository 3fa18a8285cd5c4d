/*
 * Creates an upload row for a file and a message and returns the new id. It reads the file's
 * load_id, then inserts the upload with UploadInsertBinder, which fills the shared ObjectRef. An
 * empty ref ends in an IllegalStateException.
 */
package app.file.db;

import core.database.StatementCachingDatabase;

import app.database.ComposeAction;

import app.db.messages.DatabaseWrite;

import kotlin.jvm.internal.Ref;

public final class InsertUpload extends core.database.WriteQuery<Long> {
    public final long fileId;
    public final long messageId;
    public final boolean isInline;

    public InsertUpload(long fileId, long messageId, boolean isInline) {
        super(null);
        this.fileId = fileId;
        this.messageId = messageId;
        this.isInline = isInline;
    }

    @Override
    public Long write(StatementCachingDatabase statementCachingDatabase) {
        // This load id links the upload to the load row that SelectUploadById joins on.
        long loadId = statementCachingDatabase.readLong("\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ",
            new ComposeAction(3, this)
        );
        Ref.ObjectRef id = new Ref.ObjectRef();

        statementCachingDatabase.write("\n        INSERT INTO upload (\n            load_id,\n            message_id,\n            is_inline,\n            upload_data,\n            next_block_index,\n            completed\n        ) VALUES (?, ?, ?, ?, ?, ?);\n    ",
            new UploadInsertBinder(id, loadId, this)
        );
        // The binder stores every executeInsert result, so id is null here only when the binder
        // was never invoked.
        if (id.element == null) {
            throw new IllegalStateException("Insert did not return ID");
        }
        return (Long) id.element;
    }
}
