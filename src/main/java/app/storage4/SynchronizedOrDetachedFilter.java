/*
 * Predicate over AccountData that returns true only when the account's state is SYNCHRONIZED or
 * DETACHED; INSTANCE is shared.
 */
package app.storage4;

import kotlin.jvm.functions.Function1;
import app.mail.data.AccountData;
import app.mail.data.AccountState;

public final class SynchronizedOrDetachedFilter implements Function1 {
    public static final SynchronizedOrDetachedFilter INSTANCE = new SynchronizedOrDetachedFilter();

    @Override
    public final Object invoke(Object obj) {
        AccountData it = (AccountData) obj;
        AccountState synchronizedState = AccountState.SYNCHRONIZED;
        AccountState state = it.state;
        // A null state matches neither constant and yields false.
        return state == synchronizedState || state == AccountState.DETACHED;
    }
}
