/*
 * Writes one contact inside an open write transaction: a contact_data row for the shared fields,
 * one contact row and one fts_contact row per email, and one contact_group row for every pair of
 * group and inserted contact row. The statements arrive as a map keyed by their exact SQL text, so
 * each lookup string must match the list passed to writeAll character for character or getValue
 * throws. The data row is inserted first because its row id is the data_id every contact row
 * refers to. The contact rows come before the group rows because their ids become the group rows'
 * contact_id.
 */
package app.database;

import kotlin.Unit;
import app.dynamic.ContactTokenizedString;
import app.dynamic.DynamicContactData;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kind 0 inserts the contact in input, a ContactInsertTransaction,
 * through statements prepared by writeAll, with transaction as the open write.
 */
public final class ContactInsertBlock implements Function1 {
    /**
     * Selects the branch in invoke; the default branch falls into case 0, so every value runs the
     * contact insert.
     */
    public final int kind;
    public final Object input;
    public final Object transaction;

    /**
     * Fields are held as Object and cast in invoke, so a wrong type fails only when the block
     * runs.
     */
    public ContactInsertBlock(int kind, Object input, Object transaction) {
        this.kind = kind;
        this.input = input;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            default:
            case 0: {
                // p1 is the map of prepared statements, keyed by SQL text.
                Map statements = (Map) p1;
                SupportSQLiteStatement contactStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n        INSERT INTO contact (\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ");
                SupportSQLiteStatement dataStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
                SupportSQLiteStatement groupStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    ");
                SupportSQLiteStatement ftsStmt = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n        INSERT OR REPLACE INTO fts_contact (\n            docid,\n            email,\n            first_name,\n            last_name\n        ) VALUES (?, ?, ?, ?);\n    ");
                ContactInsertTransaction insert = (ContactInsertTransaction) this.input;
                // A contact needs at least one email, since each email yields the only contact
                // rows; an empty list throws before anything is bound or inserted.
                if (insert.contactData.emails.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                DynamicContactData data = insert.contactData;
                ContactTokenizedString firstName = data.firstName;
                // Indexes 1 to 9 of contact_data follow the order of the INSERT column list, and
                // each absent field is bound as NULL.
                StatementExtensions.bindNullableString(dataStmt, 1, firstName != null ? firstName.value : null);
                ContactTokenizedString lastName = data.lastName;
                String lastNameValue;
                if (lastName != null) {
                    lastNameValue = lastName.value;
                } else {
                    lastNameValue = null;
                }
                if (lastNameValue != null) {
                    dataStmt.bindString(2, lastNameValue);
                } else {
                    dataStmt.bindNull(2);
                }
                String initials = data.initials;
                if (initials != null) {
                    dataStmt.bindString(3, initials);
                } else {
                    dataStmt.bindNull(3);
                }
                String birthday = data.birthday;
                if (birthday != null) {
                    dataStmt.bindString(4, birthday);
                } else {
                    dataStmt.bindNull(4);
                }
                String company = data.company;
                if (company != null) {
                    dataStmt.bindString(5, company);
                } else {
                    dataStmt.bindNull(5);
                }
                String notes = data.notes;
                if (notes != null) {
                    dataStmt.bindString(6, notes);
                } else {
                    dataStmt.bindNull(6);
                }
                Integer color = data.color;
                // The Integer color is widened to a long for binding.
                StatementExtensions.bindNullableLong(dataStmt, 7, color != null ? Long.valueOf(color.intValue()) : null);
                Float activityScore = data.activityScore;
                Number score;
                // The float score is widened to double before binding, e.g. 0.5f becomes 0.5.
                if (activityScore != null) {
                    score = (double) activityScore;
                } else {
                    score = null;
                }
                if (score != null) {
                    dataStmt.bindDouble(8, score.doubleValue());
                } else {
                    dataStmt.bindNull(8);
                }
                List<String> phones = data.phones;
                String joinedPhones;
                // Phones are stored as one comma-joined string with no limit on count, e.g.
                // ["111","222"] becomes "111,222"; a null list stays NULL, while an empty list
                // becomes an empty string.
                if (phones != null) {
                    joinedPhones = CollectionsKt.joinToString(phones, ",", "", "", -1, "...", null);
                } else {
                    joinedPhones = null;
                }
                if (joinedPhones != null) {
                    dataStmt.bindString(9, joinedPhones);
                } else {
                    dataStmt.bindNull(9);
                }
                // The new contact_data row id is the data_id every contact row of this contact
                // gets.
                long dataId = dataStmt.executeInsert();
                ContactTokenizedString first = data.firstName;
                Set<String> firstTokens;
                String firstNameTokens;
                // Name tokens are joined with spaces for the full-text row; a missing name or
                // token set becomes "" rather than null, so bindString below never receives null.
                if (first != null && (firstTokens = first.tokens) != null) {
                    firstNameTokens = CollectionsKt.joinToString(firstTokens, " ", "", "", -1, "...", null);
                } else {
                    firstNameTokens = null;
                }
                String lastNameTokens = "";
                if (firstNameTokens == null) {
                    firstNameTokens = "";
                }
                Set<String> lastTokens;
                String joinedLastTokens;
                // Reuses the lastName read above for its token string, defaulting to "" the same
                // way.
                if (lastName != null && (lastTokens = lastName.tokens) != null) {
                    joinedLastTokens = CollectionsKt.joinToString(lastTokens, " ", "", "", -1, "...", null);
                } else {
                    joinedLastTokens = null;
                }
                if (joinedLastTokens != null) {
                    lastNameTokens = joinedLastTokens;
                }
                // Every email of the contact points at the same data row
                contactStmt.bindLong(3, dataId);
                ArrayList emails;
                // Collects the new contact row ids in email order so the group rows can link each
                // of them.
                ArrayList contactIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emails = data.emails, 10));
                int size = emails.size();
                int position = 0;
                int index = 0;
                while (index < size) {
                    Object item = emails.get(index);
                    index++;
                    int nextPosition = position + 1;
                    // position only turns negative if the int counter overflows past
                    // Integer.MAX_VALUE; the helper then throws.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ContactTokenizedString email = (ContactTokenizedString) item;
                    contactStmt.bindString(1, email.value);
                    // Position is the email's index in the list, e.g. emails [a, b] get positions
                    // 0 and 1.
                    contactStmt.bindLong(2, position);
                    // The contact row id is reused as the fts docid, and INSERT OR REPLACE
                    // overwrites any earlier search row with that docid.
                    long contactId = contactStmt.executeInsert();
                    // email.tokens is joined without a null check, so each email must carry a
                    // token set.
                    String emailTokens = CollectionsKt.joinToString(email.tokens, " ", "", "", -1, "...", null);
                    ftsStmt.bindLong(1, contactId);
                    ftsStmt.bindString(2, emailTokens);
                    ftsStmt.bindString(3, firstNameTokens);
                    ftsStmt.bindString(4, lastNameTokens);
                    ftsStmt.executeInsert();
                    contactIds.add(Long.valueOf(contactId));
                    position = nextPosition;
                }
                // Group keys are resolved to cgroup ids in the same transaction;
                // MultiStepQueryBlock case 0 returns a map from each key to its id, or an empty
                // map when groupList is null.
                MultiStepQueryBlock groupLookup = new MultiStepQueryBlock(0, insert);
                Map groupIds = (Map) ((StatementCachingDatabase) this.transaction).executeForResult("\n        SELECT id FROM cgroup WHERE group_id = ?;\n    ", groupLookup);
                Iterable groups = data.groupList;
                if (groups != null) {
                    for (String groupKey : (Iterable<String>) groups) {
                        // getValue finds every key because the lookup map was built from this same
                        // groupList; a key with no cgroup row already made simpleQueryForLong
                        // throw during the lookup.
                        groupStmt.bindLong(1, ((Number) kotlin.collections.MapsKt.getValue(groupIds, groupKey)).longValue());
                        int count = contactIds.size();
                        int contactIndex = 0;
                        // Every group is linked to every inserted contact row, e.g. 2 groups and 3
                        // emails give 6 contact_group rows.
                        while (contactIndex < count) {
                            Object contactId = contactIds.get(contactIndex);
                            contactIndex++;
                            groupStmt.bindLong(2, ((Number) contactId).longValue());
                            groupStmt.executeInsert();
                        }
                    }
                }
                // Returns Unit; the inserted ids are not handed back.
                return Unit.INSTANCE;
            }
        }
    }
}
