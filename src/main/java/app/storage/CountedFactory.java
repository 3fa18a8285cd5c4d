package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;

/**
 * Binds one id and reads the one long the statement selects, as StatementHelpers does.
 */
public final class CountedFactory {

    public static final Long create(SupportSQLiteStatement statement, int index, long id) {
        return StatementHelpers.bindAndExecute(statement, index, id);
    }
}
