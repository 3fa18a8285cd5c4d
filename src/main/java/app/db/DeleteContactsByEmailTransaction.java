/*
 * Takes each string in the query's dataIds and looks up a contact's data_id with the select
 * statement it is given. It then deletes the matching contact rows first and the contact_data row
 * second, reusing the three statements by rebinding them.
 */
package app.db;

import java.util.Iterator;

public final class DeleteContactsByEmailTransaction implements kotlin.jvm.functions.Function1 {
    public final DeleteContactsByIdsQuery query;
    public final androidx.sqlite.db.SupportSQLiteStatement deleteContactDataStatement;
    public final androidx.sqlite.db.SupportSQLiteStatement deleteContactStatement;

    public DeleteContactsByEmailTransaction(DeleteContactsByIdsQuery query, androidx.sqlite.db.SupportSQLiteStatement deleteContactStatement,
            androidx.sqlite.db.SupportSQLiteStatement deleteContactDataStatement) {
        this.query = query;
        this.deleteContactStatement = deleteContactStatement;
        this.deleteContactDataStatement = deleteContactDataStatement;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.sqlite.db.SupportSQLiteStatement selectDataId = (androidx.sqlite.db.SupportSQLiteStatement) o;
        Iterator<String> iterator = query.dataIds.iterator();
        while (iterator.hasNext()) {
            // Each string is bound as the email parameter of the select that executeForResult
            // prepared.
            selectDataId.bindString(1, iterator.next());
            // simpleQueryForLong reads only the first matching row. It throws SQLiteDoneException
            // when no contact has this email, which stops the loop.
            long dataId = selectDataId.simpleQueryForLong();
            androidx.sqlite.db.SupportSQLiteStatement deleteContact = deleteContactStatement;
            deleteContact.bindLong(1, dataId);
            deleteContact.executeUpdateDelete();
            androidx.sqlite.db.SupportSQLiteStatement deleteContactData = deleteContactDataStatement;
            deleteContactData.bindLong(1, dataId);
            deleteContactData.executeUpdateDelete();
        }
        return kotlin.Unit.INSTANCE;
    }
}
