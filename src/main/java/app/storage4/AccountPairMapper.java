/*
 * Maps an AccountData to a Pair of its id and email; INSTANCE is a shared singleton with no state.
 */
package app.storage4;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.mail.data.AccountData;

public final class AccountPairMapper implements Function1 {
    public static final AccountPairMapper INSTANCE = new AccountPairMapper();

    @Override
    public final Object invoke(Object obj) {
        AccountData it = (AccountData) obj;
        return new Pair<>(it.id, it.email);
    }
}
