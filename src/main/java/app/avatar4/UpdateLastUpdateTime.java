/*
 * Sets last_update_time on the avatar row with the given id through a two-placeholder UPDATE bound
 * by MixedWriteAction. Other columns stay unchanged, and an id with no row updates nothing.
 */
package app.avatar4;

import kotlinx.coroutines.Job;

import app.db.MixedWriteAction;

import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

import kotlin.Unit;

public final class UpdateLastUpdateTime extends DatabaseWrite {
    public final long avatarId;
    public final long lastUpdateTime;

    public UpdateLastUpdateTime(long avatarId, long lastUpdateTime, Job requestContext) {
        super(requestContext);
        this.avatarId = avatarId;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write(
            "\n        UPDATE avatar\n        SET last_update_time = ?\n        WHERE id = ?;\n    ",
            new MixedWriteAction(4, this)
        );
        return Unit.INSTANCE;
    }
}
