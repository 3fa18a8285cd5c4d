/*
 * Replaces every stored contact with the contacts of one ContactWriteTransaction, using prepared
 * statements looked up by their exact SQL text in the map handed to invoke. It first empties
 * contact, contact_data and contact_group. Then, for each contact, it inserts one contact_data
 * row, then one contact row and one fts_contact row per email, and links every email row of the
 * contact to each of its groups through cgroup and contact_group. The map must hold all eight SQL
 * strings, whitespace included, because getValue throws when a key is absent. The database field
 * is used only to read back an existing cgroup id after a failed group insert.
 */
package app.database;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.dynamic.ContactTokenizedString;
import app.dynamic.DynamicContactData;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContactWriter implements Function1 {

    public final StatementCachingDatabase database;
    public final ContactWriteTransaction data;

    public ContactWriter(ContactWriteTransaction contactWriteTransaction, StatementCachingDatabase statementCachingDatabase) {
        this.data = contactWriteTransaction;
        this.database = statementCachingDatabase;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is the statement map, and the result is always Unit.INSTANCE.
        final Map<String, SupportSQLiteStatement> stmtMap = (Map<String, SupportSQLiteStatement>) object;

        SupportSQLiteStatement contactStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        INSERT INTO contact (\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ");
        SupportSQLiteStatement cgroupStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ");
        SupportSQLiteStatement contactDataStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
        SupportSQLiteStatement contactGroupStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ");
        SupportSQLiteStatement deleteContactStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        DELETE FROM contact;\n    ");
        SupportSQLiteStatement deleteContactDataStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        DELETE FROM contact_data;\n    ");
        SupportSQLiteStatement deleteContactGroupStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        DELETE FROM contact_group;\n    ");
        SupportSQLiteStatement insertFtsContactStatement = kotlin.collections.MapsKt.getValue(stmtMap, "\n        INSERT OR REPLACE INTO fts_contact (\n            docid,\n            email,\n            first_name,\n            last_name\n        ) VALUES (?, ?, ?, ?);\n    ");

        // Emptying the three tables first turns the write into a full replace. cgroup and
        // fts_contact are not emptied here: group rows carry over between writes, and fts rows are
        // written with INSERT OR REPLACE keyed by docid.
        deleteContactStatement.executeUpdateDelete();
        deleteContactDataStatement.executeUpdateDelete();
        deleteContactGroupStatement.executeUpdateDelete();

        // Each contact needs at least one email, or the else branch throws
        // IllegalArgumentException. Contacts earlier in the list have by then already been
        // inserted by this call.
        for (DynamicContactData dynamicContactData : this.data.contacts) {
            if (!dynamicContactData.emailList.isEmpty()) {
                ContactTokenizedString firstName = dynamicContactData.firstName;
                // Parameters 1 to 9 follow the column order of the contact_data INSERT. Every slot
                // is bound or nulled on each pass, so nothing left over from the previous
                // contact's bindings reaches this row.
                StatementExtensions.bindNullableString(contactDataStatement, 1, (firstName != null ? firstName.value : null));
                ContactTokenizedString lastName = dynamicContactData.lastName;
                String lastNameValue = lastName != null ? lastName.value : null;
                if (lastNameValue != null) {
                    contactDataStatement.bindString(2, lastNameValue);
                } else {
                    contactDataStatement.bindNull(2);
                }
                String str5 = dynamicContactData.initials;
                if (str5 != null) {
                    contactDataStatement.bindString(3, str5);
                } else {
                    contactDataStatement.bindNull(3);
                }
                String str6 = dynamicContactData.birthday;
                if (str6 != null) {
                    contactDataStatement.bindString(4, str6);
                } else {
                    contactDataStatement.bindNull(4);
                }
                String str7 = dynamicContactData.company;
                if (str7 != null) {
                    contactDataStatement.bindString(5, str7);
                } else {
                    contactDataStatement.bindNull(5);
                }
                String str8 = dynamicContactData.notes;
                if (str8 != null) {
                    contactDataStatement.bindString(6, str8);
                } else {
                    contactDataStatement.bindNull(6);
                }
                Integer num = dynamicContactData.color;
                // The int color is widened to long for column 7, and a missing color becomes NULL.
                Long nullableLong = num != null ? Long.valueOf(num.intValue()) : null;
                StatementExtensions.bindNullableLong(contactDataStatement, 7, nullableLong);
                Float f = dynamicContactData.activityScore;
                // The float activity score is widened to double for column 8.
                Double nullableDouble = f != null ? Double.valueOf(f.doubleValue()) : null;
                if (nullableDouble != null) {
                    contactDataStatement.bindDouble(8, nullableDouble);
                } else {
                    contactDataStatement.bindNull(8);
                }
                List<String> list2 = dynamicContactData.phoneList;
                // Phones are stored as one comma-joined string with no truncation (limit -1), so
                // ["123", "456"] becomes "123,456". A null list becomes NULL, while an empty list
                // becomes "".
                String joinToString = list2 != null ? CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null) : null;
                if (joinToString != null) {
                    contactDataStatement.bindString(9, joinToString);
                } else {
                    contactDataStatement.bindNull(9);
                }
                // The new contact_data row id becomes data_id for every email row of this contact.
                long insertId = contactDataStatement.executeInsert();
                // Name tokens are joined with spaces for full-text search. A missing name or token
                // set gives "" rather than NULL, because the fts columns are bound with
                // bindString.
                String firstNameTokens = firstName != null && firstName.tokenSet != null ? CollectionsKt.joinToString(firstName.tokenSet, " ", "", "", -1, "...", null) : null;
                if (firstNameTokens == null) {
                    firstNameTokens = "";
                }
                String lastNameTmpVal = lastName != null && lastName.tokenSet != null ? CollectionsKt.joinToString(lastName.tokenSet, " ", "", "", -1, "...", null) : null;
                if (lastNameTmpVal == null) {
                    lastNameTmpVal = "";
                }
                String lastNameTokens = lastNameTmpVal;
                String firstNameTmp = firstNameTokens;

                // data_id is bound once per contact and keeps its value across all of that
                // contact's email inserts.
                contactStatement.bindLong(3, insertId);

                int position = 0;

                // Gathers the row id of each contact row written for this contact's emails, for
                // the group links below.
                List<Long> contactIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dynamicContactData.emailList, 10));
                for (Object key1 : dynamicContactData.emailList) {
                    // position is the email's index in emailList, stored in the position column.
                    // The negative check catches an int overflow of the counter.
                    int index = position++;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    ContactTokenizedString contact = (ContactTokenizedString) key1;
                    contactStatement.bindString(1, contact.value);
                    contactStatement.bindLong(2, index);

                    // The contact row id is reused as the fts_contact docid, so a search hit maps
                    // straight back to the contact row for that email.
                    long id = contactStatement.executeInsert();

                    String emailTokens = CollectionsKt.joinToString(contact.tokenSet, " ", "", "", -1, "...", null);


                    insertFtsContactStatement.bindLong(1, id);
                    insertFtsContactStatement.bindString(2, emailTokens);
                    insertFtsContactStatement.bindString(3, firstNameTmp);
                    insertFtsContactStatement.bindString(4, lastNameTokens);
                    insertFtsContactStatement.executeInsert();

                    contactIds.add(id);
                }
                Iterable<String> iterable = dynamicContactData.groupList;
                if (iterable != null) {
                    for (String element : iterable) {
                        long groupId2;
                        // If the insert throws anything, the id is read back with a SELECT on
                        // group_id through StatementAction kind 0, which binds the group name and
                        // returns one long.
                        try {
                            cgroupStatement.bindString(1, element);
                            groupId2 = cgroupStatement.executeInsert();
                        } catch (Throwable th) {
                            groupId2 = this.database.queryLong("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", new StatementAction(0, element));
                        }
                        // contact_group.group_id = cgroup.id
                        contactGroupStatement.bindLong(1, groupId2);
                        // Every email row of the contact is linked to the group. A contact with 2
                        // emails and 3 groups therefore gets 6 contact_group rows.
                        for (long email_id : contactIds) {
                            contactGroupStatement.bindLong(2, email_id);
                            contactGroupStatement.executeInsert();
                        }
                    }
                }
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        return Unit.INSTANCE;
    }
}
