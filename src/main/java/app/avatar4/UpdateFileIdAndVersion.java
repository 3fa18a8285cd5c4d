/*
 * Points one avatar row, selected by id, at a new file and version through a three-placeholder
 * UPDATE bound by StatementAction2. last_used_time and last_update_time are left as they are, and
 * an id with no row changes nothing.
 */
package app.avatar4;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import app.database.StatementAction2;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class UpdateFileIdAndVersion extends DatabaseWrite {
    public final long avatarId;
    public final long fileId;
    public final String version;

    public UpdateFileIdAndVersion(long avatarId, long fileId, String version, Job requestContext) {
        super(requestContext);
        this.avatarId = avatarId;
        this.fileId = fileId;
        this.version = version;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write("\n        UPDATE avatar\n        SET\n            file_id = ?,\n            version = ?\n        WHERE id = ?;\n    ",
                new StatementAction2(4, this));
        return Unit.INSTANCE;
    }
}
