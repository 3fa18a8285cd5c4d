/*
 * Function1 with two behaviours selected by kind. One tests a map entry's key against the Set held
 * in target. The other runs a prepared update for the ForwardingRequestUpdate held in target.
 */
package app.mail.handler;

import java.util.Map;
import java.util.Set;

import app.filetype.MessageAction;
import app.flow.chunk.BooleanUtils;
import app.database.ForwardingRequestUpdate;
import app.messages.MessagesPagerViewModel;

public final class DispatchFunction2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction2(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // The key goes through Number, so an Integer key 5 is looked up as Long 5.
                long key = ((Number) entry.getKey()).longValue();
                return Boolean.valueOf(((Set) this.target).contains(Long.valueOf(key)));
            // default falls through into case 1, so any kind other than 0 runs the statement.
            default:
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                ForwardingRequestUpdate forwardingRequestUpdate = (ForwardingRequestUpdate) this.target;
                // Parameters 1 to 3 are bound to null and parameter 4 to the email. The update
                // then runs and kotlin.Unit.INSTANCE is returned.
                sqlStatement.bindNull(1);
                sqlStatement.bindNull(2);
                sqlStatement.bindNull(3);
                sqlStatement.bindString(4, forwardingRequestUpdate.email);
                // The affected-row count is discarded.
                sqlStatement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
        }
    }
}
