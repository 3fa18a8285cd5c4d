/*
 * Sets one message's regular attachment count and category flags in a single UPDATE keyed by
 * message id, with MultiQueryFunction given this object as the source of the bound values.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class AttachmentCountUpdate2 extends DatabaseWrite {
    public final long attachmentCount;
    public final long categoryFlags;
    public final int messageId;

    /**
     * Arguments arrive as message id, count, flags, which differs from the field order.
     */
    public AttachmentCountUpdate2(int i, long j, long j2) {
        super(null);
        this.attachmentCount = j;
        this.categoryFlags = j2;
        this.messageId = i;
    }

    @Override
    public final Unit write(StatementCachingDatabase db) {
        db.write("\n        UPDATE message\n        SET \n            regular_attachment_count = ?,\n            regular_attachment_category_flags = ?\n        WHERE id = ?;\n    ", new MultiQueryFunction(1, this));
        return Unit.INSTANCE;
    }
}
