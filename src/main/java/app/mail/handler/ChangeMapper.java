package app.mail.handler;


import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

/**
 * One function covers four conversions chosen by kind, and arg must match the kind or a
 * ClassCastException follows. Kind 0 hands the string to kotlin.text.StringsKt.split with a single space. Kind 1 runs
 * simpleQueryForLong. Kind 2 wraps the string as a MessageAddress. Any other kind tests for
 * FilterAction.SetIcon.
 */
public final class ChangeMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public ChangeMapper(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg) {
        switch(kind) {
            case 0:
                final String threadId = (String)arg;
                return kotlin.text.StringsKt.split(threadId, new String[]{" "}, false, 0);
            case 1:
                final androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement)arg;
                return statement.simpleQueryForLong();
            case 2:
                final String threadId_2 = (String)arg;
                return new MessageAddress(threadId_2, null);
            default:
                final FilterAction action = (FilterAction)arg;
                return action instanceof FilterAction.SetIcon;
        }
    }
}
