/*
 * Inserts contact_group links pairing every group name in the transaction with every collected
 * contact id. ContactGroupLinker hands this object to useStatement together with the group-id
 * lookup query. That lookup statement arrives as the argument and is rebound for each group name.
 * The insert statement taken at construction is rebound for each contact id.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactGroupInserter implements Function1 {
    public final ContactSaveTransaction transaction;
    public final ArrayList contactIds;
    public final SupportSQLiteStatement insertStatement;

    public ContactGroupInserter(ContactSaveTransaction transaction, ArrayList contactIds, SupportSQLiteStatement insertStatement) {
        this.transaction = transaction;
        this.contactIds = contactIds;
        this.insertStatement = insertStatement;
    }

    /**
     * Issues one lookup per group and one insert per group and contact pair. For example, 2 groups
     * and 3 contact ids give 2 lookups and 6 inserts.
     */
    public final Unit insert(SupportSQLiteStatement findIdStatement) {
        Iterator groupIterator = this.transaction.groups.iterator();

        while (groupIterator.hasNext()) {
            String group = (String) groupIterator.next();
            findIdStatement.bindString(1, group);
            // simpleQueryForLong throws when no cgroup row matches the name, so every group must
            // already exist before linking.
            long groupId = findIdStatement.simpleQueryForLong();
            Iterator contactIterator = this.contactIds.iterator();

            while (contactIterator.hasNext()) {
                long contactId = ((Number) contactIterator.next()).longValue();
                SupportSQLiteStatement statement = this.insertStatement;

                statement.bindLong(1, groupId);
                statement.bindLong(2, contactId);
                statement.executeInsert();
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        return this.insert((SupportSQLiteStatement) argument);
    }
}
