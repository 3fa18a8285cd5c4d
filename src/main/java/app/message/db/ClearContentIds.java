/*
 * Sets content_id to NULL on every attachment row whose content_id equals the given id. It returns
 * the flag that the MultiActionFunction binder writes into a shared BooleanRef.
 */
package app.message.db;

import app.database.MultiActionFunction;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class ClearContentIds extends core.database.WriteQuery<Boolean> {
    public final long contentId;

    public ClearContentIds(long contentId) {
        super(null);
        this.contentId = contentId;
    }

    @Override
    public final Boolean write(StatementCachingDatabase database) {
        // The BooleanRef starts false, so the result stays false unless the binder sets it.
        kotlin.jvm.internal.Ref.BooleanRef updated = new kotlin.jvm.internal.Ref.BooleanRef();
        database.write("\n        UPDATE attachment\n        SET content_id = NULL\n        WHERE content_id = ?;\n    ", new MultiActionFunction(1, this, updated));
        return Boolean.valueOf(updated.element);
    }
}
