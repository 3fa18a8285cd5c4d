/*
 * Inserts a batch of contacts together with their groups in one write. It first gathers every
 * distinct group name across the contacts and looks up each one's cgroup row id through
 * StatementAction2 kind 0, getting -1 where no row exists. It then prepares four insert
 * statements, for contact_data, contact, cgroup and contact_group, and hands them to
 * ContactInsertFunction with this query and the id map.
 */
package app.db;

import app.database.ContactInsertFunction;
import app.db.messages.DatabaseWrite;
import app.preload.PreloadContactData;
import core.database.StatementCachingDatabase;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InsertContactsWithGroupsTransaction extends DatabaseWrite {
    public final ArrayList contacts;

    public InsertContactsWithGroupsTransaction(ArrayList arrayList) {
        super(null);
        this.contacts = arrayList;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        // A LinkedHashSet drops repeated group names while keeping the order in which they first
        // appear.
        Set groupNames = new LinkedHashSet<>();
        ArrayList contacts = this.contacts;
        int size = contacts.size();
        int i = 0;
        while (i < size) {
            Object contact = contacts.get(i);
            i++;
            List<String> groupList = ((PreloadContactData) contact).groupList;
            // Contacts with a null group list contribute no groups.
            if (groupList != null) {
                groupNames.addAll(groupList);
            }
        }
        Map map = (Map) database.executeForResult("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ",
                new StatementAction2(0, groupNames));
        // The lookup result is copied into a new LinkedHashMap, keeping its order, before it is
        // passed on.
        LinkedHashMap groupIds = new LinkedHashMap<>(map);
        database.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ",
                "\n        INSERT INTO contact(\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ",
                "\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ",
                "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    "}),
                new ContactInsertFunction(1, this, groupIds));
        return kotlin.Unit.INSTANCE;
    }
}
