/*
 * Runs the statement it is given with executeUpdateDelete, discards the affected row count and
 * returns Unit.
 */
package app.notification3;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ExecuteUpdateStatement implements Function1 {

    @Override
    public final Object invoke(Object value) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) value;
        statement.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
