/*
 * Binds and runs the account insert for InsertAccountQuery. It leaves the new row id in a shared
 * holder, which the query reads once write returns.
 */
package account.query;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAccountBinder implements Function1 {
    public final Ref.ObjectRef resultHolder;

    public final InsertAccountQuery query;

    public InsertAccountBinder(Ref.ObjectRef resultHolder, InsertAccountQuery query) {
        this.resultHolder = resultHolder;
        this.query = query;
    }


    @Override
    public Object invoke(Object input) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
        InsertAccountQuery insertQuery = this.query;
        statement.bindString(1, insertQuery.email);
        statement.bindString(2, insertQuery.loginId);
        // state is NOT NULL in the schema, so every account inserted here starts in state 0.
        statement.bindLong(3, 0);
        Long rowId = statement.executeInsert();
        // invoke itself returns Unit, so the ObjectRef is the only way the row id leaves this
        // callback.
        this.resultHolder.element = rowId;
        return Unit.INSTANCE;
    }
}
