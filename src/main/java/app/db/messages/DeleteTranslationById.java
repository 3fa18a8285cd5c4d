/*
 * Deletes one message_translatable_content row by its id. write hands the DELETE to the database
 * together with StatementBinder kind 0, which binds id and runs the statement without checking how
 * many rows went.
 */
package app.db.messages;

import core.database.StatementCachingDatabase;

public final class DeleteTranslationById extends DatabaseWrite {
    public final long id;

    public DeleteTranslationById(long id, kotlinx.coroutines.Job context) {
        super(context);
        this.id = id;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.write("\n        DELETE FROM message_translatable_content\n        WHERE id = ?;\n    ", new StatementBinder(0, this));
        return kotlin.Unit.INSTANCE;
    }
}
