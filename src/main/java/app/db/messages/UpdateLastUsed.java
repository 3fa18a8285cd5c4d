package app.db.messages;

import core.database.StatementCachingDatabase;

/**
 * A write request that sets last_used on one message_translatable_content row. write hands the
 * UPDATE to the database with StatementAction kind 0, which binds lastUsed and then id.
 */
public final class UpdateLastUsed extends DatabaseWrite {
    public final long id;
    public final long lastUsed;

    public UpdateLastUsed(long id, long lastUsed, kotlinx.coroutines.Job context) {
        super(context);
        this.id = id;
        this.lastUsed = lastUsed;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.write("\n        UPDATE message_translatable_content\n        SET last_used = ?\n        WHERE id = ?;\n    ",
                new StatementAction(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
