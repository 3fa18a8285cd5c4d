/*
 * Links a list of contacts, identified by email, to one contact group in three steps. It reads the
 * group's row id from cgroup, then collects contact row ids for the emails, then inserts one
 * contact_group row per contact through ContactGroupInserter. The steps must run in this order
 * because the insert needs both the group row id and the contact ids.
 */
package app.database;

import java.util.List;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class ContactGroupAssignTask extends DatabaseWrite {

    public final String groupId;
    public final List emails;

    public ContactGroupAssignTask(String groupId, List emails) {
        super(null);
        this.groupId = groupId;
        this.emails = emails;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        long groupRowId = database.executeInsert("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", new StatementAction2(0, this));
        List contactIds = (List) database.executeForResult("\n        SELECT id FROM contact \n        WHERE email = ?;\n    ", new ComposeAction(0, this));
        // An empty email list gives an empty id list, and then no contact_group rows are written.
        database.write("\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ", new ContactGroupInserter(groupRowId, contactIds));
        return Unit.INSTANCE;
    }
}
