/*
 * Binds one set of name tokens to a prepared statement and runs it with executeUpdateDelete once
 * per message id. Parameter 1 is always NULL, parameters 2 and 3 hold the space-joined tokens of
 * the contact's nameInfo and structuredName, and parameter 4 takes each message id in turn.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.dynamic.ContactTokenizedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public final class MessageRecipientsUpdate implements Function1 {
    public final LinkedList messageIds;
    public final ContactUpsert recipients;

    public MessageRecipientsUpdate(LinkedList linkedList, ContactUpsert contactUpsert) {
        this.messageIds = linkedList;
        this.recipients = contactUpsert;
    }

    @Override
    public final Object invoke(Object obj) {
        Set<String> set;
        Set<String> set2;
        SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
        sqlStatement.bindNull(1);
        ContactUpsert contactUpsert = this.recipients;
        ContactTokenizedString contactTokenizedString = contactUpsert.nameInfo;
        // NULL is bound when nameInfo or its token set is null; otherwise, for example, tokens
        // {ann, lee} bind "ann lee".
        String strJoinToString = (contactTokenizedString == null || (set = contactTokenizedString.tokenSet) == null) ? null : kotlin.collections.CollectionsKt.joinToString(set, " ", "", "", -1, "...", null);
        if (strJoinToString != null) {
            sqlStatement.bindString(2, strJoinToString);
        } else {
            sqlStatement.bindNull(2);
        }
        ContactTokenizedString contactTokenizedString2 = contactUpsert.structuredName;
        String strJoinToString2 = (contactTokenizedString2 == null || (set2 = contactTokenizedString2.tokenSet) == null) ? null : kotlin.collections.CollectionsKt.joinToString(set2, " ", "", "", -1, "...", null);
        if (strJoinToString2 != null) {
            sqlStatement.bindString(3, strJoinToString2);
        } else {
            sqlStatement.bindNull(3);
        }
        // Parameters 1 to 3 stay bound across iterations, so only the id is rebound; an empty list
        // runs nothing.
        Iterator it = this.messageIds.iterator();
        while (it.hasNext()) {
            // Ids are read as Number, so both Long and Integer elements work.
            sqlStatement.bindLong(4, ((Number) it.next()).longValue());
            sqlStatement.executeUpdateDelete();
        }
        return Unit.INSTANCE;
    }
}
