/*
 * Records when an avatar was last used by updating last_used_time on the row with the given id.
 * That column drives the cutoffs in DeleteStaleUnattachedAvatars and QueryStaleFileIds, so a row
 * touched here stays out of both until it ages past a later cutoff.
 */
package app.avatar4;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import app.db.messages.DatabaseWrite;

import app.db.messages.StatementAction;

import core.database.StatementCachingDatabase;

public final class UpdateLastUsedTime extends DatabaseWrite {
    public final long avatarId;
    public final long lastUsedTime;
    // avatarId under the name the update statement binds.
    public final long id;

    public UpdateLastUsedTime(long avatarId, long lastUsedTime, Job requestContext) {
        super(requestContext);
        this.avatarId = avatarId;
        this.lastUsedTime = lastUsedTime;
        this.id = avatarId;
    }

    @Override
    public final Object write(StatementCachingDatabase database) {
        database.write(
            "\n        UPDATE avatar\n        SET last_used_time = ?\n        WHERE id = ?;\n    ",
            new StatementAction(2, this)
        );
        return Unit.INSTANCE;
    }
}
