/*
 * Inserts one attachment row, filling all nine columns from the values held in its fields.
 */
package app.message.db;

import app.attachments2.FileCategory;
import app.database.MiscStatementLambda;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class AttachmentInsertTransaction extends DatabaseWrite {
    public final long attachmentId;
    public final FileCategory category;
    /**
     * contentId, expires and previewId are boxed and may be null, unlike the other numeric fields.
     */
    public final Long contentId;
    public final Long expires;
    public final int flags;
    public final long messageId;
    public final String name;
    public final Long previewId;
    public final long size;

    /**
     * Parameter order differs from column order: flags comes first, then attachment id, message
     * id, size, category, preview id, content id, expires and finally name. Callers must follow
     * this order exactly, because several parameters share the long type and a swap still
     * compiles.
     */
    public AttachmentInsertTransaction(int i, long j, long j5, long j7, FileCategory fileCategory, Long l5, Long l7, Long l9, String str) {
        super(null);
        this.attachmentId = j;
        this.messageId = j5;
        this.size = j7;
        this.name = str;
        this.flags = i;
        this.previewId = l5;
        this.contentId = l7;
        this.expires = l9;
        this.category = fileCategory;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Nine placeholders follow the column list; MiscStatementLambda receives this object to
        // supply their values.
        statementCachingDatabase.write("\n        INSERT INTO attachment (\n            attachment_id,\n            message_id,\n            size,\n            name,\n            flags,\n            category,\n            preview_id,\n            content_id,\n            expires\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ", new MiscStatementLambda(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
