/*
 * Runs as the callback for a prepared statement and does one of two jobs picked by kind. Kind 0
 * hands the statement, with the ActivityScoreUpdater, to a ContactsByEmailAction that runs against
 * the email-to-data_id select of the database in first. Any other kind inserts one row from a
 * BrokerEventInsert.
 */
package app.db;

import analytics3.BrokerEventInsert;
import app.sql.StatementExtensions;
import core.database.StatementCachingDatabase;

/**
 * Behaviour is chosen by kind. Kind 0 expects a StatementCachingDatabase and a
 * ActivityScoreUpdater; other kinds expect a BrokerEventInsert and the holder for the new row id.
 */
public final class InsertContactDataTransaction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public InsertContactDataTransaction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
        switch (kind) {
            case 0:
                {
                    ContactsByEmailAction action = new ContactsByEmailAction(0, (ActivityScoreUpdater) second, statement);
                    ((StatementCachingDatabase) first).executeForResult(
                            "\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", action);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BrokerEventInsert insert = (BrokerEventInsert) first;
                    // account goes through bindNullableString at position 1, while data is bound
                    // at position 2 as a plain string.
                    StatementExtensions.bindNullableString(statement, 1, insert.account);
                    statement.bindString(2, insert.data);
                    long rowId = statement.executeInsert();
                    // invoke itself returns Unit, so the id, or null, goes back through the Ref
                    // held in second, and the caller reads it after this runs.
                    Long boxedRowId = rowId;
                    // A negative row id means the insert failed.
                    Long insertedId = rowId < 0L ? null : boxedRowId;
                    ((kotlin.jvm.internal.Ref.ObjectRef) second).element = insertedId;
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
