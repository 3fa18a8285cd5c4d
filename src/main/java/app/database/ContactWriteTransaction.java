/*
 * Holds a list of contact records and writes them with one writeAll call that prepares eight
 * statements. Five are inserts into contact, cgroup, contact_data, contact_group and fts_contact,
 * and three are DELETEs that empty contact, contact_data and contact_group. Binding the values and
 * choosing which statement runs when is left to ContactWriter, which is given this transaction and
 * the database.
 */
package app.database;

import java.util.ArrayList;
import app.dynamic.DynamicContactData;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class ContactWriteTransaction extends DatabaseWrite {
    public final ArrayList<DynamicContactData> contacts;

    public ContactWriteTransaction(ArrayList arrayList) {
        super(null);
        this.contacts = arrayList;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // Listing the three DELETE statements with the inserts only makes them available. Whether
        // they run before the inserts is decided by ContactWriter.
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO contact (\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ", "\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ", "\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ", "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ", "\n        DELETE FROM contact;\n    ", "\n        DELETE FROM contact_data;\n    ", "\n        DELETE FROM contact_group;\n    ", "\n        INSERT OR REPLACE INTO fts_contact (\n            docid,\n            email,\n            first_name,\n            last_name\n        ) VALUES (?, ?, ?, ?);\n    "}), new ContactWriter(this, statementCachingDatabase));
        return kotlin.Unit.INSTANCE;
    }
}
