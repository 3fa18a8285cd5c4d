package app.binding;

import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;

/**
 * Binds an id and reads the one long the statement selects, as StatementHelpers does.
 */
public final class ParamBinder {

    public static final Long bindId(SupportSQLiteStatement statement, int index, long id) {
        return StatementHelpers.bindAndExecute(statement, index, id);
    }
}
