/*
 * Inserts one contact. First comes a contact_data row with the personal fields, then one contact
 * row per email pointing at that data row, then, when group names are given, the group rows and
 * links through writeAll. Both INSERT statements come from the map passed to invoke, keyed by
 * their exact SQL text, so the keys must match these strings character for character or
 * MapsKt.getValue throws NoSuchElementException.
 */
package app.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import core.database.StatementCachingDatabase;
import app.sql.StatementExtensions;

public final class InsertContactTransaction implements kotlin.jvm.functions.Function1 {
    public final ContactDataInsert contact;
    public final StatementCachingDatabase database;
    /**
     * options is only passed on to ContactGroupInsert.
     */
    public final Map options;

    public InsertContactTransaction(ContactDataInsert contactDataInsert, StatementCachingDatabase statementCachingDatabase, Map map) {
        this.contact = contactDataInsert;
        this.database = statementCachingDatabase;
        this.options = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO contact_data(\n            first_name,\n            last_name,\n            initials,\n            birthday,\n            company,\n            notes,\n            color,\n            activity_score,\n            phones\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO contact(\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ");
        ContactDataInsert contactDataInsert = this.contact;
        // Parameters 1 to 9 follow the column list of the contact_data INSERT, and each string
        // field binds NULL when it is absent.
        StatementExtensions.bindNullableString(sqlStatement, 1, contactDataInsert.firstName);
        String str = contactDataInsert.lastName;
        if (str != null) {
            sqlStatement.bindString(2, str);
        } else {
            sqlStatement.bindNull(2);
        }
        String str2 = contactDataInsert.initials;
        if (str2 != null) {
            sqlStatement.bindString(3, str2);
        } else {
            sqlStatement.bindNull(3);
        }
        String str3 = contactDataInsert.birthday;
        if (str3 != null) {
            sqlStatement.bindString(4, str3);
        } else {
            sqlStatement.bindNull(4);
        }
        String str4 = contactDataInsert.company;
        if (str4 != null) {
            sqlStatement.bindString(5, str4);
        } else {
            sqlStatement.bindNull(5);
        }
        String str5 = contactDataInsert.notes;
        if (str5 != null) {
            sqlStatement.bindString(6, str5);
        } else {
            sqlStatement.bindNull(6);
        }
        Integer num = contactDataInsert.color;
        // color is widened from Integer to Long, and a null color is passed on as null.
        StatementExtensions.bindNullableLong(sqlStatement, 7, num != null ? Long.valueOf(num.intValue()) : null);
        // activity_score is always stored as NULL for a new contact.
        sqlStatement.bindNull(8);
        List<String> list = contactDataInsert.phones;
        // Phones are joined with commas and no length limit, so ["123", "456"] becomes "123,456".
        // A null phone list stores NULL, while an empty list stores an empty string.
        String join = list != null ? kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) : null;
        if (join != null) {
            sqlStatement.bindString(9, join);
        } else {
            sqlStatement.bindNull(9);
        }
        // Each email row references the contact_data row just inserted
        sqlStatement2.bindLong(3, sqlStatement.executeInsert());
        Iterable iterable = contactDataInsert.emails;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        // position is the email's index in the list, so ["a@x", "b@x"] get 0 and 1. The new
        // contact row ids are kept in that same order for the group links.
        for (Object obj2 : iterable) {
            int i2 = i + 1;
            // The index goes negative only after passing Int.MAX_VALUE, and throwIndexOverflow
            // then throws.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            sqlStatement2.bindString(1, (String) obj2);
            sqlStatement2.bindLong(2, i);
            arrayList.add(Long.valueOf(sqlStatement2.executeInsert()));
            i = i2;
        }
        Collection collection = contactDataInsert.groupNames;
        // A null or empty group list skips the group writes. An empty email list still reaches
        // this point, with no contact ids.
        if (collection != null && !collection.isEmpty()) {
            this.database.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO cgroup(\n            group_id\n        ) VALUES (?);\n    ", "\n        INSERT INTO contact_group(\n            group_id,\n            contact_id\n        ) VALUES (?, ?);\n    "}), new ContactGroupInsert(this.contact, this.options, arrayList));
        }
        return kotlin.Unit.INSTANCE;
    }
}
