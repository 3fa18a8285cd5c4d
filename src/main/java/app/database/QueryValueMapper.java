package app.database;

import app.async.Clock;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

/**
 * Single-argument mappers chosen by kind. They read a long from a statement, parse a long from
 * text, test whether a seconds timestamp has not yet passed, detect a forward filter action, turn
 * text into a prefix pattern, or format a name and email as one string.
 */
public final class QueryValueMapper implements Function1 {

    public final int kind;

    public QueryValueMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement query = (SupportSQLiteStatement) obj;
                // simpleQueryForLong reads the first column of the first row, which
                // FolderLatestIdTask uses for MAX(id).
                return Long.valueOf(query.simpleQueryForLong());
            case 1:
                String key = (String) obj;
                // Text that is not a valid long, such as "12a", gives null instead of throwing.
                return StringsKt.toLongOrNull(key);
            case 2:
                // The value is compared in seconds against Clock.nowSeconds(), and a value equal
                // to now still counts as true.
                return Boolean.valueOf(((Long) obj).longValue() >= Clock.nowSeconds());
            case 3:
                FilterAction action = (FilterAction) obj;
                return Boolean.valueOf(action instanceof FilterAction.Forward);
            case 4:
                String it = (String) obj;
                // Appending "%" builds a LIKE prefix pattern, so "ab" matches any text starting
                // with "ab".
                return it.concat("%");
            default:
                MessageAddress address = (MessageAddress) obj;
                StringBuilder result = new StringBuilder();
                String name = address.name;
                if (name != null) {
                    result.append(name);
                }
                String email = address.email;
                if (email != null) {
                    // The space is added only when a name came first. Name "N" with email "E"
                    // gives "N E", email alone gives "E", and neither gives "".
                    if (result.length() > 0) {
                        result.append(" ");
                    }

                    result.append(email);
                }
                return result.toString();
        }
    }
}
