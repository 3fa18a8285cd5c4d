/*
 * Saves a contact in steps that share one data id. First it finds the contact_data id through the
 * contact row matching an email, then it updates whichever data fields were given. Next it either
 * reads that contact's row id or rewrites the contact rows tied to the data id, and finally it
 * relinks the contact's groups. contactIds collects the contact row ids that the group step links,
 * so the contact step must run before the group step. A null or empty list skips its step.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.database.FolderCountsUpdate;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactSaveTransaction extends DatabaseWrite {

    public final String lastName;
    public final String initials;
    public final String firstName;
    public final String birthday;
    public final String company;
    public final Integer color;
    public final String notes;
    public final List<String> phones;
    public final List<String> groups;
    public final List<String> contacts;
    public final String lookupKey;
    public final List<String> emails;

    public ContactSaveTransaction(String lookupKey, String firstName, String lastName, String initials, String birthday, String company, String notes, Integer color, List phones, List groups, List contacts) {
        super(null);
        this.firstName = firstName;
        this.lastName = lastName;
        this.initials = initials;
        this.birthday  = birthday;
        this.company = company;
        this.notes = notes;
        this.color = color;
        this.phones = phones;
        this.groups = groups;
        this.contacts = contacts;
        this.lookupKey = lookupKey;
        this.emails = contacts;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // Yields the data_id of the contact row found by email, and every later step is tied to
        // this id.
        long dataId = database.queryLong("\n        SELECT data_id FROM contact\n        WHERE email = ?;\n    ", new StatementAction(0, this));


        // The data update runs only when at least one of these fields is non-null. lookupKey is
        // not part of this check.
        if (this.lastName != null
                || this.initials != null
                || this.birthday != null
                || this.company != null
                || this.notes != null
                || this.color != null
                || this.firstName != null
                || this.phones != null) {

            // COALESCE keeps the stored column whenever its bound value is null, so only the given
            // fields change. For example, with only company set, first_name and the other columns
            // keep their values.
            String query =
                        "\n        UPDATE contact_data\n        SET\n            first_name = COALESCE(?, first_name),\n            last_name = COALESCE(?, last_name),\n            initials = COALESCE(?, initials),\n            birthday = COALESCE(?, birthday),\n            company = COALESCE(?, company),\n            notes = COALESCE(?, notes),\n            color = COALESCE(?, color),\n            phones = COALESCE(?, phones)\n        WHERE id = ?;\n    ";

                // ContactUpdate gets this transaction plus the data id for the WHERE clause.
                ContactUpdate contactUpdateStatement =
                        new ContactUpdate(this, dataId);

                database.write(query, contactUpdateStatement);
        }

        // Holds the contact row ids for the group step. The first branch adds the one looked-up
        // id, and the second hands the list to ContactEmailsInsert.
        ArrayList contactIds = new ArrayList();

        Collection contacts = (Collection) this.contacts;
        // With no contact list, the existing contact found by email is the only one whose groups
        // are linked.
        if (contacts == null || contacts.isEmpty()) {
            long contactId = database.queryLong("\n        SELECT id FROM contact WHERE email = ?;\n    ", new FolderCountsUpdate(1, this));
            Long contactIdObj = contactId;
            contactIds.add(contactIdObj);
        } else {
            String firstQuery =
                        "\n        INSERT INTO contact(\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ";
            String secondQuery =
                        "\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ";

            // Both the insert and the delete-by-data_id statements are prepared for
            // ContactEmailsInsert, which also receives the data id and the id list.
            List queries = CollectionsKt.listOf(new String[] { firstQuery,
                     secondQuery });

            ContactEmailsInsert statementAction =
                    new ContactEmailsInsert(dataId, this, contactIds);
            database.writeAll(queries, statementAction);
        }

        Collection groups = (Collection) this.groups;
        // Links are rewritten only for a non-empty group list. A null or empty list leaves the
        // existing contact_group rows untouched.
        if (groups != null && !groups.isEmpty()) {
            String firstQuery =
                        "\n        DELETE FROM contact_group\n        WHERE contact_id = ?;\n    ";
            String secondQuery =
                        "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ";
            List queries = CollectionsKt.listOf(new String[] { firstQuery,
                     secondQuery });
            // The linker also needs the database itself, because it runs the group lookup outside
            // the writeAll pair.
            ContactGroupLinker groupLinker =
                    new ContactGroupLinker(contactIds, database, this);
            database.writeAll(queries, groupLinker);
        }

        return Unit.INSTANCE;
    }
}
