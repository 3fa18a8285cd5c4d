package app.file.db;

import app.db.messages.DatabaseWrite;
import app.updatable.UpdateListener;
import dbutil.RemoveIfPredicate;
import kotlin.jvm.internal.Ref.BooleanRef;
import core.database.StatementCachingDatabase;

public final class DeleteFile extends core.database.WriteQuery<Boolean> {
    public final long fileId;

    public DeleteFile(long fileId) {
        super(null);
        this.fileId = fileId;
    }

    @Override
    public final Boolean write(StatementCachingDatabase db) {
        BooleanRef booleanRef = new BooleanRef();
        // Deleting the load also cascades to every other file row sharing that load, plus its
        // upload and preview rows.
        Long findLoadId = RemoveIfPredicate.findLoadId(db, this.fileId);
        // Without a load only the file row is removed; otherwise the load is deleted and the file follows by cascade
        db.write(findLoadId == null ? "\n        DELETE FROM file \n        WHERE id = ?;\n    " : "\n        DELETE FROM load\n        WHERE id = ?;\n    ", new UpdateListener(findLoadId, this, booleanRef, 1));
        return Boolean.valueOf(booleanRef.element);
    }
}
