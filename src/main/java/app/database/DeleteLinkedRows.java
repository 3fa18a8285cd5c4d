/*
 * For each id in the transaction's dataIds, deletes the rows linked to it. The statement passed to
 * invoke maps the id to a long, and the two held statements then delete by that long.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * The two delete statements are fixed at construction, so one instance serves exactly one pair of
 * statements.
 */
public final class DeleteLinkedRows implements Function1 {

    public final ContactDeleteTransaction transaction;
    public final SupportSQLiteStatement firstStatement;
    public final SupportSQLiteStatement secondStatement;

    public DeleteLinkedRows(ContactDeleteTransaction transaction, SupportSQLiteStatement firstStatement, SupportSQLiteStatement secondStatement) {
        this.transaction = transaction;
        this.firstStatement = firstStatement;
        this.secondStatement = secondStatement;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        // Looks up the row id for each id, then deletes its rows through both statements.
        for (String id : this.transaction.dataIds) {
            // Binding index 1 again for each id replaces the previous value, so the same
            // statements are reused for every id.
            statement.bindString(1, id);
            // simpleQueryForLong throws SQLiteDoneException when the query returns no row, which
            // ends invoke partway through the ids.
            long linkId = statement.simpleQueryForLong();

            SupportSQLiteStatement firstDelete = this.firstStatement;
            firstDelete.bindLong(1, linkId);
            // For each id, the first statement runs before the second.
            firstDelete.executeUpdateDelete();

            SupportSQLiteStatement secondDelete = this.secondStatement;
            secondDelete.bindLong(1, linkId);
            secondDelete.executeUpdateDelete();
        }
        // An empty dataIds list runs no statements and still returns Unit.
        return Unit.INSTANCE;
    }
}
