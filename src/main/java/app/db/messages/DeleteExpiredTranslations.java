package app.db.messages;

import core.database.StatementCachingDatabase;

/**
 * Removes translations last used before the cutoff. Passes null where other writes pass the
 * request's Job.
 */
public final class DeleteExpiredTranslations extends DatabaseWrite {
    public final long lastUsedBefore;

    public DeleteExpiredTranslations(long lastUsedBefore) {
        super(null);
        this.lastUsedBefore = lastUsedBefore;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.write("\n        DELETE FROM message_translatable_content\n        WHERE last_used < ?;\n    ", new AvatarQueryMapper(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
