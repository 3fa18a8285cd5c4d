/*
 * Hands out the result of kotlinx.coroutines.BuildersKt.c applied to a Transaction, pulling a new
 * Transaction from profileProvider on every get() call.
 */
package app.attachments6;

import javax.inject.Provider;
import core.database.Transaction;

public final class ProfileLookupProvider implements Provider {

    public final Provider<Transaction> profileProvider;

    public ProfileLookupProvider(Provider<Transaction> profileProvider) {
        this.profileProvider = profileProvider;
    }

    @Override
    public Object get() {
        return kotlinx.coroutines.BuildersKt.c(profileProvider.get());
    }

}
