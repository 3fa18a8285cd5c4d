/*
 * A single shared function object whose g takes an AccountData and returns a boxed Boolean that
 * depends only on its state field.
 */
package selbero.analytics;

import app.mail.data.AccountData;
import app.mail.data.AccountState;

public final class IsUnsetStatePredicate implements r5.l_2 {
    public static final IsUnsetStatePredicate INSTANCE = new IsUnsetStatePredicate();

    @Override
    public final Object g(Object param1Object) {
        AccountData accountData = (AccountData) param1Object;
        AccountState accountState1 = AccountState.UNINITIALIZED;
        // A null state matches neither constant, so the result is false. A value that is not an
        // AccountData throws ClassCastException at the cast above.
        AccountState accountState2 = accountData.state;
        // true for accounts that are either not initialized yet or already synchronized
        return accountState2 == accountState1 || accountState2 == AccountState.SYNCHRONIZED;
    }
}
