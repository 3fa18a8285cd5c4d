/*
 * Replaces every email row of one saved contact. For the given data id, it deletes all existing
 * contact rows and then inserts one row per email in ContactSaveTransaction. Each new row id is
 * appended to the shared contactIds list, which the caller owns and can read afterwards. The
 * argument to invoke is a map from SQL text to compiled statement. Both the INSERT and DELETE
 * texts must be keys in it, or MapsKt.getValue throws.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

public final class ContactEmailsInsert implements Function1 {
    public final long dataId;
    public final ContactSaveTransaction contactSaveTransaction;
    /**
     * The list is filled here but not created here, so rows appear in the caller's list, in email
     * order.
     */
    public final ArrayList contactIds;

    public ContactEmailsInsert(long j, ContactSaveTransaction contactSaveTransaction, ArrayList arrayList) {
        this.dataId = j;
        this.contactSaveTransaction = contactSaveTransaction;
        this.contactIds = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Map statements = (Map) obj;
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        INSERT INTO contact(\n            email,\n            position,\n            data_id\n        ) VALUES (?, ?, ?);\n    ");
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        DELETE FROM contact\n        WHERE data_id = ?;\n    ");
        long dataId = this.dataId;
        // Deleting first makes the call a replacement. Without it, running it again would leave
        // both the old and the new email rows for the same data id.
        sqlStatement2.bindLong(1, dataId);
        sqlStatement2.executeUpdateDelete();
        // data_id, the third parameter, is bound once outside the loop. Binding stays on the
        // statement between executions, so only email and position change per row.
        sqlStatement.bindLong(3, dataId);
        Iterable emails = this.contactSaveTransaction.emails;
        ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(emails, 10));
        int i = 0;
        for (Object email : emails) {
            int i2 = i + 1;
            // Guards the index if it ever wraps past Integer.MAX_VALUE. throwIndexOverflow raises,
            // so the following "throw null" is never reached.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            sqlStatement.bindString(1, (String) email);
            // Position is the email's zero-based index. For example, emails ["a@x", "b@x"] are
            // stored with positions 0 and 1.
            sqlStatement.bindLong(2, i);
            Long insertedId = sqlStatement.executeInsert();
            // The Boolean list only collects the results of add. The effect that matters is each
            // inserted row id being appended to contactIds.
            results.add(Boolean.valueOf(this.contactIds.add(insertedId)));
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
