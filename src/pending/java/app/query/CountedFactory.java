package app.query;

import androidx.sqlite.db.SupportSQLiteStatement;
import core.database.StatementHelpers;

/**
 * Binds one id and reads the one long the statement selects, as StatementHelpers does.
 */
public final class CountedFactory {

    public static final Long create(SupportSQLiteStatement statement, int index, long id) {
        return StatementHelpers.bindAndExecute(statement, index, id);
    }

    // The message id is bound as a long; the name is the one the icon lookup calls.
    public static final Long bindNullableString(SupportSQLiteStatement statement, int index, long id) {
        return StatementHelpers.bindAndExecute(statement, index, id);
    }
}
