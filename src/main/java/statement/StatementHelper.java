package statement;

import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;

/**
 * Binds one long and reads the one long the statement selects, as StatementHelpers does.
 */
public final class StatementHelper {

    public static final Long bindLongAndQuery(SupportSQLiteStatement statement, int index, long value) {
        return StatementHelpers.bindAndExecute(statement, index, value);
    }
}
