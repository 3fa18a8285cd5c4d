/*
 * Links every contact row just created to each of the contact's groups, creating missing groups
 * first. For each group name it resolves a group id, either from the lookup map or by inserting
 * into cgroup. It then inserts one contact_group row per id in contactIds. The argument to invoke
 * is a map from SQL text to compiled statement, and it must contain both INSERT texts.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

public final class ContactGroupInsert implements Function1 {
    public final ContactDataInsert contactDataInsert;
    /**
     * May be null. In that case every group name is inserted into cgroup without a lookup.
     */
    public final Map groupIdsByName;
    /**
     * Read only here. It must already hold the new contact row ids, so this callback must run
     * after the contact rows are inserted.
     */
    public final ArrayList contactIds;

    public ContactGroupInsert(ContactDataInsert contactDataInsert, Map map, ArrayList arrayList) {
        this.contactDataInsert = contactDataInsert;
        this.groupIdsByName = map;
        this.contactIds = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Map statements = (Map) obj;
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ");
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ");
        for (String groupName : this.contactDataInsert.groupNames) {
            Map map = this.groupIdsByName;
            long groupId;
            if (map != null) {
                // MapsKt.getValue throws NoSuchElementException if a group name is absent from the
                // map, so the map needs an entry for every name in groupNames.
                long storedId = ((Number) kotlin.collections.MapsKt.getValue(map, groupName)).longValue();
                Long existingId = storedId;
                // A stored id of -1 or less means the group is not in the database yet.
                if (storedId <= -1L) {
                    existingId = null;
                }
                if (existingId != null) {
                    groupId = existingId;
                } else {
                    // A missing group is inserted, and its new row id is used as the group id for
                    // the links below.
                    sqlStatement2.bindString(1, groupName);
                    groupId = sqlStatement2.executeInsert();
                }
            } else {
                sqlStatement2.bindString(1, groupName);
                groupId = sqlStatement2.executeInsert();
            }
            ArrayList ids = this.contactIds;
            int size = ids.size();
            int index = 0;
            // Every contact is linked to every group. For example, 2 groups and 3 contact ids give
            // 6 contact_group inserts. An empty groupNames or an empty contactIds list inserts
            // nothing.
            while (index < size) {
                Object next = ids.get(index);
                index++;
                long contactId = ((Number) next).longValue();
                sqlStatement.bindLong(1, groupId);
                sqlStatement.bindLong(2, contactId);
                sqlStatement.executeInsert();
            }
        }
        return Unit.INSTANCE;
    }
}
