package app.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import core.database.StatementHelpers;

import kotlin.Unit;

/**
 * Binds one argument of a statement for the statement binders, which hand Unit back as their
 * result; bindNullableString also reads the one long the statement selects.
 */
public final class CountedFactory {
    public static final Unit create(SupportSQLiteStatement statement, int index, long value) {
        statement.bindLong(index, value);
        return Unit.INSTANCE;
    }

    public static final Unit bindValue(SupportSQLiteStatement statement, int index, long value) {
        statement.bindLong(index, value);
        return Unit.INSTANCE;
    }

    // The message id is bound as a long; the name is the one the icon lookup calls.
    public static final Long bindNullableString(SupportSQLiteStatement statement, int index, long id) {
        return StatementHelpers.bindAndExecute(statement, index, id);
    }
}
