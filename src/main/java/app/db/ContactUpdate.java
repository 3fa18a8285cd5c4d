/*
 * Binds the nine parameters of a contact data update from a ContactSaveTransaction and executes it
 * once. Parameters 1 to 8 carry the contact fields, each bound as null when absent, and parameter
 * 9 carries the data row id. The caller supplies the statement, so its placeholders must follow
 * exactly this order.
 */
package app.db;

import app.sql.StatementExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ContactUpdate implements Function1 {
    public final ContactSaveTransaction contactSaveTransaction;
    /**
     * Bound last, as parameter 9, which selects the row to update.
     */
    public final long dataId;

    public ContactUpdate(ContactSaveTransaction contactSaveTransaction, long j) {
        this.contactSaveTransaction = contactSaveTransaction;
        this.dataId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.db.SupportSQLiteStatement execute = (androidx.sqlite.db.SupportSQLiteStatement) obj;
        ContactSaveTransaction contactSaveTransaction = this.contactSaveTransaction;
        // firstName goes through StatementExtensions.bindNullableString. The next five fields
        // follow the same pattern inline: bindString when present, bindNull otherwise.
        StatementExtensions.bindNullableString(execute, 1, contactSaveTransaction.firstName);
        String str = contactSaveTransaction.lastName;
        if (str != null) {
            execute.bindString(2, str);
        } else {
            execute.bindNull(2);
        }
        String str2 = contactSaveTransaction.initials;
        if (str2 != null) {
            execute.bindString(3, str2);
        } else {
            execute.bindNull(3);
        }
        String str3 = contactSaveTransaction.birthday;
        if (str3 != null) {
            execute.bindString(4, str3);
        } else {
            execute.bindNull(4);
        }
        String str4 = contactSaveTransaction.company;
        if (str4 != null) {
            execute.bindString(5, str4);
        } else {
            execute.bindNull(5);
        }
        String str5 = contactSaveTransaction.notes;
        if (str5 != null) {
            execute.bindString(6, str5);
        } else {
            execute.bindNull(6);
        }
        Integer num = contactSaveTransaction.color;
        // color is widened from Integer to Long for binding. A null color stays null rather than
        // becoming 0.
        StatementExtensions.bindNullableLong(execute, 7, num != null ? Long.valueOf(num.intValue()) : null);
        List<String> list = contactSaveTransaction.phones;
        // Phones are stored as one comma-joined string with no prefix or postfix. A limit of -1
        // means no truncation, so the "..." marker never appears. For example, ["123", "456"]
        // becomes "123,456", and an empty list becomes "".
        String strJoinToString = list != null ? kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) : null;
        if (strJoinToString != null) {
            execute.bindString(8, strJoinToString);
        } else {
            execute.bindNull(8);
        }
        execute.bindLong(9, this.dataId);
        // The affected-row count is ignored, so a data id that matches no row completes silently.
        execute.executeUpdateDelete();
        return Unit.INSTANCE;
    }
}
