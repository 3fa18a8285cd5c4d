/*
 * Deletes one upload row by id, binding through DispatchFunction(1, this). The method returns Unit
 * without reporting whether a row matched.
 */
package app.file.db;

import app.message.db.DispatchFunction;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

public final class DeleteUpload extends DatabaseWrite {

    public final long uploadId;

    public DeleteUpload(long uploadId) {
        super(null);
        this.uploadId = uploadId;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // For an id with no row, the WHERE matches nothing and the table is unchanged.
        database.write("\n        DELETE FROM upload\n        WHERE id = ?;\n    ",
        new DispatchFunction(1, this)
        );
        return Unit.INSTANCE;
    }
}
