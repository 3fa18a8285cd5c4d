/*
 * Replaces the contact rows of one data id inside a batch of prepared statements: the old rows for
 * the id are deleted, then each email in the upsert is inserted with its list position and
 * mirrored into the full-text table under the new row id, together with the first and last name.
 * The invoke argument is the map of prepared statements keyed by their exact SQL text, and every
 * inserted row id is appended to the caller's list.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.dynamic.ContactTokenizedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ContactInsertBinder implements Function1 {
    public final long dataId;
    public final ContactUpsert contact;
    /**
     * Caller-owned list that receives the row id of every contact row inserted here, in email
     * order.
     */
    public final ArrayList insertedIds;
    public final String firstName;
    public final String lastName;

    public ContactInsertBinder(long j, ContactUpsert contactUpsert, ArrayList arrayList, String str, String str2) {
        this.dataId = j;
        this.contact = contactUpsert;
        this.insertedIds = arrayList;
        this.firstName = str;
        this.lastName = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Map preparedStatements = (Map) obj;
        // Statements are fetched by exact SQL text; getValue throws NoSuchElementException if the
        // caller did not prepare one of these three strings.
        SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(preparedStatements, "\n        INSERT INTO contact (\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ");
        SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(preparedStatements, "\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ");
        SupportSQLiteStatement sqlStatement3 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(preparedStatements, "\n        INSERT OR REPLACE INTO fts_contact (\n            docid,\n            email,\n            first_name,\n            last_name\n        ) VALUES (?, ?, ?, ?);\n    ");
        long j = this.dataId;
        // Deleting first means running the same upsert twice leaves one set of rows, not
        // duplicates. With no emails, only this delete runs.
        sqlStatement2.bindLong(1, j);
        sqlStatement2.executeUpdateDelete();
        // data_id is the same for every row, so it is bound once here; the loop rebinds only the
        // email and the position.
        sqlStatement.bindLong(3, j);
        ArrayList arrayList = this.contact.contactIds;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            if (i2 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ContactTokenizedString contactTokenizedString = (ContactTokenizedString) next;
            sqlStatement.bindString(1, contactTokenizedString.value);
            // Position is the zero-based list index, e.g. the third email gets 2.
            sqlStatement.bindLong(2, i2);
            long jExecuteInsert = sqlStatement.executeInsert();
            // Tokens are joined by single spaces with no prefix, no postfix and no limit (-1),
            // e.g. {alice, example} becomes "alice example" in set iteration order.
            String strJoinToString = kotlin.collections.CollectionsKt.joinToString(contactTokenizedString.tokenSet, " ", "", "", -1, "...", null);
            // The FTS docid is the new contact row id, which ties each search row to its contact
            // row; INSERT OR REPLACE overwrites any search row already under that docid.
            sqlStatement3.bindLong(1, jExecuteInsert);
            sqlStatement3.bindString(2, strJoinToString);
            sqlStatement3.bindString(3, this.firstName);
            sqlStatement3.bindString(4, this.lastName);
            sqlStatement3.executeInsert();
            arrayList2.add(Boolean.valueOf(this.insertedIds.add(Long.valueOf(jExecuteInsert))));
            i2 = i3;
        }
        return Unit.INSTANCE;
    }
}
