/*
 * Supplies SharedEventBuffer instances to injection by pulling a coroutine scope and an account
 * manager from two other providers at the moment each buffer is requested.
 */
package account.modify;

import app.account.DataAccountManagerApi;
import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;

/**
 * Builds a new SharedEventBuffer on every get().
 */
public final class SharedEventBufferProvider implements Provider {
    public final Provider scopeProvider;
    public final Provider accountManagerProvider;

    public SharedEventBufferProvider(Provider scopeProvider, Provider accountManagerProvider) {
        this.scopeProvider = scopeProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call; their results must be a CoroutineScope and a
        // DataAccountManagerApi, or a ClassCastException is thrown here.
        return new SharedEventBuffer((CoroutineScope) this.scopeProvider.get(), (DataAccountManagerApi) this.accountManagerProvider.get());
    }
}
