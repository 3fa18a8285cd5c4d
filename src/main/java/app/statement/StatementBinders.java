package app.statement;

import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;

/**
 * Binds a folder id and reads the one long the statement selects, as StatementHelpers does.
 */
public final class StatementBinders {

    public static final Long bindFolderId(SupportSQLiteStatement statement, int index, long folderId) {
        return StatementHelpers.bindAndExecute(statement, index, folderId);
    }
}
