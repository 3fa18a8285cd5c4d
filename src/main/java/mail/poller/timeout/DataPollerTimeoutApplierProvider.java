/*
 * Provider that creates a new DataPollerTimeoutApplier on each get. It takes a coroutine scope, a
 * ConnectivityMonitor, a ScreenBinder and a PollCoerceSource from its four providers. The scope
 * provider is raw-typed, so its value is cast in get, while the other three have typed fields.
 */
package mail.poller.timeout;

import kotlinx.coroutines.CoroutineScope;
import javax.inject.Provider;
import app.poll.PollCoerceSource;
import app.providers.ScreenBinder;
import connectivity.ConnectivityMonitor;

public final class DataPollerTimeoutApplierProvider implements javax.inject.Provider {

    public final Provider scopeProvider;

    public final javax.inject.Provider<ConnectivityMonitor> connectivityProvider;

    public final javax.inject.Provider<ScreenBinder> foregroundProvider;

    public final javax.inject.Provider<PollCoerceSource> timerProvider;

    /**
     * The constructor stores all four providers without calling get on any of them, so no
     * dependency is created until get runs.
     */
    public DataPollerTimeoutApplierProvider(Provider scopeProvider, javax.inject.Provider connectivityProvider, javax.inject.Provider foregroundProvider, javax.inject.Provider timerProvider) {
        this.scopeProvider = scopeProvider;
        this.connectivityProvider = connectivityProvider;
        this.foregroundProvider = foregroundProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        // A scope value that is not a CoroutineScope fails with ClassCastException here, at get(), not
        // during construction.
        return new DataPollerTimeoutApplier((CoroutineScope) this.scopeProvider.get(), this.connectivityProvider.get(), this.foregroundProvider.get(), this.timerProvider.get());
    }
}
