/*
 * Lowers a file's ref_count by one for fileId, clamped at zero by MAX, so 0 stays 0. The returned
 * Boolean is the flag the callback leaves in the BooleanRef, which starts false.
 */
package app.file.db;

import app.db.messages.DatabaseWrite;
import app.message.db.MessageDetailsCallback;
import kotlin.jvm.internal.Ref.BooleanRef;
import core.database.StatementCachingDatabase;

public final class DecrementRefCount extends core.database.WriteQuery<Boolean> {
    public final long fileId;

    public DecrementRefCount(long fileId) {
        super(null);
        this.fileId = fileId;
    }

    @Override
    public final Boolean write(StatementCachingDatabase db) {
        BooleanRef booleanRef = new BooleanRef();
        db.write("\n        UPDATE file\n        SET ref_count = MAX(0, ref_count - 1)\n        WHERE id = ?;\n    ", new MessageDetailsCallback(this, booleanRef, 1));
        return Boolean.valueOf(booleanRef.element);
    }
}
