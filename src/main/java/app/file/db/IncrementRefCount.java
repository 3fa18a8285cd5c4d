/*
 * Raises ref_count by one for fileId. The statement is bound and run by case 0 of
 * FileUpdateAction, so the result is true only when a row with that id existed.
 */
package app.file.db;

import app.db.messages.DatabaseWrite;
import kotlin.jvm.internal.Ref.BooleanRef;
import core.database.StatementCachingDatabase;

public final class IncrementRefCount extends core.database.WriteQuery<Boolean> {
    public final long fileId;

    public IncrementRefCount(long fileId) {
        super(null);
        this.fileId = fileId;
    }

    @Override
    public final Boolean write(StatementCachingDatabase db) {
        BooleanRef booleanRef = new BooleanRef();
        db.write("\n        UPDATE file\n        SET ref_count = ref_count + 1\n        WHERE id = ?;\n    ", new FileUpdateAction(0, this, booleanRef));
        return Boolean.valueOf(booleanRef.element);
    }
}
