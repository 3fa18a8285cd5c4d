package app.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * Binds one argument of a statement for the statement binders, which hand Unit back as their
 * result.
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
}
