/*
 * Inserts one contact: its shared data row, one contact row per email, and its group links. write
 * first runs a read on the cgroup table. It then hands that result, the database and this instance
 * to InsertContactTransaction. That transaction receives both INSERT statements prepared together.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import app.db.read.ReadAction;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class ContactDataInsert extends DatabaseWrite {
    /**
     * Set from the eighth constructor argument, not the first.
     */
    public final List<String> emails;
    public final String firstName;
    public final String lastName;
    public final String initials;
    public final String birthday;
    public final String company;
    public final String notes;
    public final Integer color;
    public final List<String> phones;
    public final List<String> groupNames;

    /**
     * Parameter order differs from field order. The six strings are firstName, lastName, initials,
     * birthday, company and notes, in that order. They are followed by color, then the emails,
     * phones and groupNames lists.
     */
    public ContactDataInsert(String str, String str2, String str3, String str4, String str5, String str6, Integer num, List list, List list2, List list3) {
        super(null);
        this.emails = list;
        this.firstName = str;
        this.lastName = str2;
        this.initials = str3;
        this.birthday = str4;
        this.company = str5;
        this.notes = str6;
        this.color = num;
        this.phones = list2;
        this.groupNames = list3;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        // The read must finish before the inserts, because its result, cast to Map, is passed into
        // InsertContactTransaction below. The SQL selects by group_id, and the binding is done by
        // ReadAction.
        Map map = (Map) statementCachingDatabase.executeForResult("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", new ReadAction(1, this));
        // Both INSERT statements are named together so the transaction object can use them within
        // one writeAll call, rather than as separate writes.
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ",
                        "\n        INSERT INTO contact(\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    "}),
                new InsertContactTransaction(this, statementCachingDatabase, map));
        return Unit.INSTANCE;
    }
}
