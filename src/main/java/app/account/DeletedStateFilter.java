/*
 * Returns Boolean true for an Account2 whose state is anything but DELETED; an argument of any
 * other type fails the cast.
 */
package app.account;

import app.mail.data.Account2;
import app.mail.data.AccountState;

public final class DeletedStateFilter implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object arg) {
        AccountState state = ((Account2) arg).state;
        AccountState deleted = AccountState.DELETED;
        return state != deleted;
    }
}
