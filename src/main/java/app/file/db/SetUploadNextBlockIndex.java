/*
 * Writes next_block_index on one upload row, by id, binding through DatabaseActionRunner(3, this).
 * nextBlockIndex is a Long and may be null, and InsertUpload starts this column as NULL.
 */
package app.file.db;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

import app.database.DatabaseActionRunner;

import app.db.messages.DatabaseWrite;

public final class SetUploadNextBlockIndex extends DatabaseWrite {

    public final long uploadId;
    public final Long nextBlockIndex;

    public SetUploadNextBlockIndex(long uploadId, Long nextBlockIndex) {
        super(null);
        this.uploadId = uploadId;
        this.nextBlockIndex = nextBlockIndex;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        database.write("\n        UPDATE upload\n        SET next_block_index = ?\n        WHERE id = ?;\n    ",
        new DatabaseActionRunner(3, this)
        );
        return Unit.INSTANCE;
    }
}
