/*
 * Single-argument mappers chosen by kind. They read a long from a statement, run every prepared
 * statement in a map as an update or delete, parse text as a long, or read an attachment's expiry.
 */
package app.database;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class SimpleQueryMapper implements Function1 {

    public final int kind;

    public SimpleQueryMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement query = (SupportSQLiteStatement) obj;
                return Long.valueOf(query.simpleQueryForLong());
            case 1:
                Map builder = (Map) obj;
                Iterator iterator = builder.values().iterator();
                // Statements run in the map's iteration order, and only their side effects matter
                // because row counts are discarded.
                while (iterator.hasNext()) {
                    ((SupportSQLiteStatement) iterator.next()).executeUpdateDelete();
                }

                return Unit.INSTANCE;
            case 2:
                String key = (String) obj;
                // Text that is not a valid long gives null rather than throwing.
                return StringsKt.toLongOrNull(key);
            default:
                Attachment it = (Attachment) obj;
                // Kinds from 3 up take this branch and expect an Attachment.
                return it.expiresAt;
        }
    }
}
