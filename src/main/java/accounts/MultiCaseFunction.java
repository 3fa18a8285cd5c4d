/*
 * Single-method callback chosen by caseId, with the receiver's type fixed by the case. Case 0
 * sends AccountOptionAction from the accounts footer, case 1 computes a positive delta, and cases
 * 2 and 3 run SQLite statements for contact lookup and forwarding-address upsert. Any other id
 * groups cursor rows into an attachment multimap.
 */
package accounts;

import android.database.sqlite.SQLiteDoneException;

import app.database.ContactDataByEmailQuery;
import app.db.ForwardingUpsert;
import app.flow.chunk.BooleanUtils;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.mail.content.StaticAttachmentData;
import app.message.db.AttachmentQueries;
import app.sql.StatementExtensions;
import app.support.CursorReader;

import java.util.HashMap;
import java.util.Map;

public final class MultiCaseFunction implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final Object receiver;

    public MultiCaseFunction(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0:
                long longValue3 = (Long) object;
                // The Long comes from a settings row click in the accounts footer adapter.
                AccountOptionAction action = new AccountOptionAction(longValue3);
                ((AccountsListFragment) this.receiver).sendAction(action);
                return kotlin.Unit.INSTANCE;

            case 1:
                // Positive growth against the previous value, or the whole value when there was none.
                Map.Entry entry2 = (Map.Entry) object;
                long longValue6 = ((Number) entry2.getKey()).longValue();
                long longValue7 = ((Number) entry2.getValue()).longValue();
                Long l5 = Long.valueOf(longValue6);
                Long l6 = (Long) ((HashMap) this.receiver).get(l5);
                // For example, a previous 10 and a new 12 give (key, 2), while a new 9 gives null.
                if (l6 != null) {
                    long j7 = longValue7 - l6.longValue();
                    if (j7 > 0) {
                        return new kotlin.Pair<>(l5, Long.valueOf(j7));
                    }
                    return null;
                }
                return new kotlin.Pair<>(l5, Long.valueOf(longValue7));

            case 2:
                androidx.sqlite.db.SupportSQLiteStatement queryStatement = (androidx.sqlite.db.SupportSQLiteStatement) object;
                queryStatement.bindString(1, ((ContactDataByEmailQuery) this.receiver).email);
                // simpleQueryForLong returns the first column of the first row and throws
                // SQLiteDoneException when no row matches.
                return Long.valueOf(queryStatement.simpleQueryForLong());

            case 3:
                androidx.sqlite.db.SupportSQLiteStatement upsertStatement = (androidx.sqlite.db.SupportSQLiteStatement) object;
                ForwardingUpsert upsert = (ForwardingUpsert) this.receiver;
                upsertStatement.bindString(1, upsert.email);
                upsertStatement.bindLong(2, BooleanUtils.toLong(BooleanUtils.from(upsert.confirmed)));
                String str4 = upsert.requestId;
                // Nullable strings are bound as SQL NULL, because bindString rejects null.
                if (str4 != null) {
                    upsertStatement.bindString(3, str4);
                } else {
                    upsertStatement.bindNull(3);
                }
                String str5 = upsert.requestStatus;
                if (str5 != null) {
                    upsertStatement.bindString(4, str5);
                } else {
                    upsertStatement.bindNull(4);
                }
                StatementExtensions.bindNullableLong(upsertStatement, 5, upsert.requestExpiresAt);
                long j8 = upsertStatement.executeInsert();
                // executeInsert returns -1 when no row was written, and this is turned into
                // SQLiteDoneException naming the email.
                if (j8 == -1) {
                    throw new SQLiteDoneException("Forwarding address has not been updated/inserted: " + upsert.email);
                }
                return kotlin.Unit.INSTANCE;

            default:
                CursorReader reader = (CursorReader) object;
                // Column 8 is the grouping key, and the multimap keeps every attachment under it
                // instead of replacing earlier ones.
                long j = reader.cursor.getLong(8);
                StaticAttachmentData attachment = AttachmentQueries.readAttachment(reader);
                ((ArrayListValuedHashMap) this.receiver).put(Long.valueOf(j), attachment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
