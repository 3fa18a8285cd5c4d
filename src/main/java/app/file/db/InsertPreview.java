/*
 * Writes a preview row for a file in two steps. It first reads the file's load_id, then inserts or
 * replaces the preview row with that load_id and the fileRef value.
 */
package app.file.db;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import app.di.factories.ResultHandler;

public final class InsertPreview extends DatabaseWrite {

    public final long fileId;
    public final long fileRef;

    public InsertPreview(long fileId, long fileRef) {
        super(null);
        this.fileId = fileId;
        this.fileRef = fileRef;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // readLong with ResultHandler(5, this) returns the load_id that becomes parameter 1 of the
        // insert.
        long loadId = database.readLong("\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ",
            new ResultHandler(5, this)
        );
        // INSERT OR REPLACE removes any row that would clash on a unique or primary key before
        // inserting, so repeating the call does not fail on a duplicate.
        database.write("\n        INSERT OR REPLACE INTO preview (\n            load_id,\n            file_id\n        ) VALUES (?, ?);\n    ",
            new PreviewInsertBinder(loadId, this)
        );
        return Unit.INSTANCE;
    }
}
