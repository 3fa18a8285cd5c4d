/*
 * Removes a set of contacts, found by email, from one contact group in three ordered steps. It
 * looks up the group's row id, then the contacts' row ids, then deletes the contact_group links
 * through ContactGroupDeleter. Both lookups must finish first because the delete needs their
 * results.
 */
package app.database;

import java.util.List;

import app.db.messages.DatabaseWrite;
import app.db.messages.PinnedMessageBinder;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

public final class ContactGroupUpdate extends DatabaseWrite {
    public final String groupId;
    public final List<String> emails;

    public ContactGroupUpdate(String groupId, List emails) {
        super(null);
        this.groupId = groupId;
        this.emails = emails;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        // Translates the external group_id string into the cgroup row id that contact_group
        // stores.
        long groupRowId = database.executeForLong("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", new AnalyticsUser(0, this));
        List contactIds = (List)database.executeForList("\n        SELECT id FROM contact \n        WHERE email = ?;\n    ", new PinnedMessageBinder(1, this));
        // ContactGroupDeleter throws if any contact in the list has no link to this group.
        database.write("\n        DELETE FROM contact_group\n        WHERE group_id = ? AND contact_id = ?;\n    ", new ContactGroupDeleter(groupRowId, contactIds));
        return Unit.INSTANCE;
    }
}
