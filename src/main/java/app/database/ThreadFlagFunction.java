/*
 * Two callbacks share this class, chosen by kind. Kind 0 filters a message by its marked state: it
 * binds a message id to a prepared query, reads one value and compares it with zero according to
 * the filter's isMarked setting. Any other kind forwards a boxed logout result for all scopes to a
 * LogoutHandler.
 */
package app.database;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.Unit;
import app.core.util.ComponentFactory;
import app.dynamic.MessageIdSelectFilter;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.functions.Function1;
import app.logout.LogoutHandler;
import app.logout.LogoutScope;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThreadFlagFunction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ThreadFlagFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The statement in first is reused per message id, so parameter 1 is re-bound on
                // each call.
                long longValue = ((Long) obj).longValue();
                ((SupportSQLiteStatement) this.first).bindLong(1, longValue);
                Long queryLongOrNull = ComponentFactory.queryLongOrNull((SupportSQLiteStatement) this.first);
                if (queryLongOrNull == null) {
                    return BooleanUtils.orFalse((Boolean) null);
                }
                // Only the low 8 bits survive the byte cast, so 1 counts as marked while 256
                // becomes 0 and counts as unmarked.
                byte flagByte = (byte) queryLongOrNull.longValue();
                // With isMarked set, a non-zero byte matches; otherwise only zero matches.
                return BooleanUtils.orFalse(((MessageIdSelectFilter) this.second).isMarked ? Boolean.valueOf((int) flagByte != 0) : Boolean.valueOf((int) flagByte == 0));
            // obj is a boxed kotlin Result and is unboxed before it is handed to the handler.
            default:
                ((LogoutHandler) this.first).onLogoutResult((LogoutScope.AllScope) this.second, ResultBoxingKt.unboxResult(obj));
                return Unit.INSTANCE;
        }
    }
}
