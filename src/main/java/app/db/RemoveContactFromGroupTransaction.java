/*
 * Unlinks contacts from a contact group. It resolves the group's row id from cgroup by group_id
 * and the contact row ids from contact by email, then deletes the matching contact_group rows.
 */
package app.db;

import java.util.List;

import confirmation.ResultMapper;
import core.database.StatementCachingDatabase;
import app.db.messages.DatabaseWrite;
import app.mail.handler.MultiFunction2;

public final class RemoveContactFromGroupTransaction extends DatabaseWrite {
    public final String groupName;
    public final List<String> emails;

    public RemoveContactFromGroupTransaction(String str, List list) {
        super(null);
        this.groupName = str;
        this.emails = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        long longValue = ((Number) statementCachingDatabase.writeForLong("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", new ResultMapper(1, this))).longValue();
        List list = (List) statementCachingDatabase.writeForList("\n        SELECT id FROM contact WHERE email = ?;\n    ", new MultiFunction2(1, this));
        // DeleteContactGroupLinksStatement throws SQLiteDoneException on the first contact with no
        // link, so the write fails if any listed contact is not linked to this group.
        statementCachingDatabase.write("\n        DELETE FROM contact_group\n        WHERE group_id = ? AND contact_id = ?;\n    ", new DeleteContactGroupLinksStatement(longValue, list));
        return kotlin.Unit.INSTANCE;
    }
}
