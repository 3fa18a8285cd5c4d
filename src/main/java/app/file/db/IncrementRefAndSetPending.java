/*
 * Raises a file's ref_count by one and sets its pending flag, preparing the two UPDATE statements
 * together. ResultHandler binds and runs them and leaves the outcome in the BooleanRef. Unlike the
 * decrement, the increment has no upper clamp.
 */
package app.file.db;

import kotlin.collections.CollectionsKt;
import app.db.messages.DatabaseWrite;
import app.message.read.ResultHandler;
import kotlin.jvm.internal.Ref.BooleanRef;
import core.database.StatementCachingDatabase;

public final class IncrementRefAndSetPending extends core.database.WriteQuery<Boolean> {
    public final long fileId;

    public IncrementRefAndSetPending(long fileId) {
        super(null);
        this.fileId = fileId;
    }

    @Override
    public final Boolean write(StatementCachingDatabase db) {
        BooleanRef booleanRef = new BooleanRef();
        db.writeAll(CollectionsKt.listOf("\n        UPDATE file\n        SET ref_count = ref_count + 1\n        WHERE id = ?;\n    ", "\n        UPDATE file\n        SET pending = ?\n        WHERE id = ?;\n    "), new ResultHandler(2, booleanRef, this));
        return Boolean.valueOf(booleanRef.element);
    }
}
