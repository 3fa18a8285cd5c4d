package app.db;

import java.util.Iterator;

/**
 * For each string in the query's dataIds, this looks up data_id by email. It then deletes the
 * contact rows and the contact_data row for that id.
 */
public final class DeleteContactsByEmailTransaction implements r5.l_2 {
    public final DeleteContactsByIdsQuery query;
    public final K0.g_2 deleteContactDataStatement;
    public final K0.g_2 deleteContactStatement;

    public DeleteContactsByEmailTransaction(DeleteContactsByIdsQuery query, K0.g_2 deleteContactStatement,
            K0.g_2 deleteContactDataStatement) {
        this.query = query;
        this.deleteContactStatement = deleteContactStatement;
        this.deleteContactDataStatement = deleteContactDataStatement;
    }

    @Override
    public final Object g(Object o) {
        K0.g_2 selectDataId = (K0.g_2) o;
        Iterator<String> iterator = query.dataIds.iterator();
        while (iterator.hasNext()) {
            // Each entry is bound as the email of the lookup, not as a row id.
            selectDataId.bindString(1, iterator.next());
            long dataId = selectDataId.simpleQueryForLong();
            K0.g_2 deleteContact = deleteContactStatement;
            // Contact rows are removed before their contact_data row, and both deletes use the
            // same looked-up id.
            deleteContact.bindLong(1, dataId);
            deleteContact.executeUpdateDelete();
            K0.g_2 deleteContactData = deleteContactDataStatement;
            deleteContactData.bindLong(1, dataId);
            deleteContactData.executeUpdateDelete();
        }
        return c5.z_2.a;
    }
}
