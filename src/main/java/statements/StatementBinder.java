package statements;

import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;

/**
 * Binds one long and reads the one long the statement selects, as StatementHelpers does.
 */
public final class StatementBinder {

    public static final Long bind(SupportSQLiteStatement statement, int index, long value) {
        return StatementHelpers.bindAndExecute(statement, index, value);
    }
}
