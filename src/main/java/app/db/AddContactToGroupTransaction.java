/*
 * Links existing contacts to an existing contact group. It looks up the group's row id in cgroup
 * by group_id and the contact row ids in contact by email, then inserts one contact_group row per
 * contact id.
 */
package app.db;

import java.util.List;

import confirmation.ForwardingConfirmLambda;
import app.database.MailQueryFunction;
import core.database.StatementCachingDatabase;
import app.db.messages.DatabaseWrite;

public final class AddContactToGroupTransaction extends DatabaseWrite {
    public final String groupName;
    public final List<String> emails;

    public AddContactToGroupTransaction(String str, List list) {
        super(null);
        this.groupName = str;
        this.emails = list;
        // keys refers to the same list object as emails, so both fields always show the same
        // contents.
        this.keys = list;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        long longValue = ((Number) statementCachingDatabase.writeForLong("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", new MailQueryFunction(2, this))).longValue();
        List list = (List) statementCachingDatabase.writeForList("\n        SELECT id FROM contact WHERE email = ?;\n    ", new ForwardingConfirmLambda(1, this));
        // Both lookups must finish first, because InsertContactGroupLinksStatement takes the group
        // id and the contact ids as fixed values when it is constructed.
        statementCachingDatabase.write("\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ", new InsertContactGroupLinksStatement(longValue, list));
        return kotlin.Unit.INSTANCE;
    }

    // emails under the name the contact-id lookup (ForwardingConfirmLambda kind 1) reads.
    public final List<String> keys;
}
