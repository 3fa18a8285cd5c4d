/*
 * Sets or clears content_id on one attachment row chosen by message id and attachment id. It
 * returns true only when ContentIdUpdateLambda type 0 saw at least one changed row.
 */
package app.message.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class UpdateContentId extends core.database.WriteQuery<Boolean> {
    public final long messageId;
    public final long attachmentId;
    /**
     * contentId may be null; it reaches bindNullableLong in ContentIdUpdateLambda.
     */
    public final Long contentId;

    public UpdateContentId(long messageId, long attachmentId, Long contentId) {
        super(null);
        this.messageId = messageId;
        this.attachmentId = attachmentId;
        this.contentId = contentId;
    }

    @Override
    public final Boolean write(StatementCachingDatabase database) {
        // The BooleanRef starts false, so no matching row gives false.
        kotlin.jvm.internal.Ref.BooleanRef updated = new kotlin.jvm.internal.Ref.BooleanRef();
        database.write("\n        UPDATE attachment\n        SET content_id = ?\n        WHERE message_id = ? AND attachment_id = ?;\n    ", new ContentIdUpdateLambda(0, this, updated));
        return Boolean.valueOf(updated.element);
    }
}
