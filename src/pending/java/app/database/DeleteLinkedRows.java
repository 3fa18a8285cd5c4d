package app.database;

import K0.g_2;

import app.common.z_2;

import app.functions.l_2;

/**
 * Runs inside the contact-delete transaction: for each id in dataIds, looks up a link id, then
 * deletes by it. An empty dataIds runs no statement.
 */
public final class DeleteLinkedRows implements l_2 {

    public final ContactDeleteTransaction transaction;
    public final g_2 firstStatement;
    public final g_2 secondStatement;

    public DeleteLinkedRows(ContactDeleteTransaction transaction, g_2 firstStatement, g_2 secondStatement) {
        this.transaction = transaction;
        this.firstStatement = firstStatement;
        this.secondStatement = secondStatement;
    }

    @Override
    public final Object g(Object obj) {
        // obj must be the lookup statement; its first parameter receives each data id in turn.
        g_2 statement = (g_2) obj;
        // Looks up the row id for each id, then deletes its rows through both statements.
        for (String id : this.transaction.dataIds) {
            statement.bindString(1, id);
            long linkId = statement.simpleQueryForLong();

            // Both deletes bind the looked-up id as parameter 1 and always run in this order, once
            // per id.
            g_2 firstDelete = this.firstStatement;
            firstDelete.bindLong(1, linkId);
            firstDelete.executeUpdateDelete();

            g_2 secondDelete = this.secondStatement;
            secondDelete.bindLong(1, linkId);
            secondDelete.executeUpdateDelete();
        }
        return z_2.a;
    }
}
