package app.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import core.database.StatementHelpers;

import kotlin.Unit;

/**
 * Binds one argument of a statement for the statement binders, which hand Unit back as their
 * result; create and bindNullableString also read the one long the statement selects (the
 * folder lookups read with queryForLong/executeInsert).
 */
public final class CountedFactory {
    public static final Long create(SupportSQLiteStatement statement, int index, long value) {
        return StatementHelpers.bindAndExecute(statement, index, value);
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
