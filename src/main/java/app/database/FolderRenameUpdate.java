/*
 * Renames one folder row by id through the statement cache. StatementBinder2 kind 0 binds the name
 * and id, runs the update, and throws SQLiteDoneException when no row changed.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class FolderRenameUpdate extends DatabaseWrite {
    public final long id;
    public final String name;

    public FolderRenameUpdate(long j, String str) {
        super(null);
        this.id = j;
        this.name = str;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE folder\n        SET name = ?\n        WHERE id = ?;\n    ", new StatementBinder2(0, this));
        return Unit.INSTANCE;
    }
}
