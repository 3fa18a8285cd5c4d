/*
 * A single function object whose behaviour depends on kind. Kind 0 binds 1 to placeholder 1
 * through StatementBinder, kind 1 tests whether an account is SYNCHRONIZED, and any other kind
 * returns a map entry's key as a UserRequest.
 */
package app.database;

import app.mail.data.AccountData;
import app.mail.data.AccountState;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import statements.StatementBinder;

import java.util.Map;

public final class MappedFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                return StatementBinder.bind((androidx.sqlite.db.SupportSQLiteStatement) input, 1, 1L);
            }
            case 1: {
                return ((AccountData) input).state == AccountState.SYNCHRONIZED;
            }
            default: {
                return (UserRequest) ((Map.Entry) input).getKey();
            }
        }
    }
}
