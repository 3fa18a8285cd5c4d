/*
 * Updates the completed column of one upload row, by id, to the given UploadStatus, binding
 * through DispatchLambda(2, this). The method returns Unit whatever the number of matched rows.
 */
package app.file.db;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import app.search.DispatchLambda;

import app.file2.UploadStatus;

public final class SetUploadCompleted extends DatabaseWrite {

    public final long uploadId;
    public final UploadStatus completed;

    public SetUploadCompleted(long uploadId, UploadStatus completed) {
        super(null);
        this.uploadId = uploadId;
        this.completed = completed;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        database.write("\n        UPDATE upload\n        SET completed = ?\n        WHERE id = ?;\n    ",
        new DispatchLambda(2, this)
        );
        return Unit.INSTANCE;
    }
}
