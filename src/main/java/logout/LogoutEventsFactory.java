/*
 * A dependency provider for LogoutEvents. The constructor only stores the two providers, and
 * nothing is built until get is called.
 */
package logout;

import app.account.DataAccountManager;
import app.concurrent.DispatcherSet;

public final class LogoutEventsFactory implements javax.inject.Provider {

    /**
     * Asked before dispatchersProvider on each get, because Java evaluates constructor arguments
     * left to right.
     */
    public final javax.inject.Provider<DataAccountManager> accountManagerProvider;
    public final javax.inject.Provider<DispatcherSet> dispatchersProvider;

    public LogoutEventsFactory(javax.inject.Provider<DataAccountManager> accountManagerProvider, javax.inject.Provider<DispatcherSet> dispatchersProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    /**
     * Reads both providers on every call and returns a new LogoutEvents.
     */
    @Override
    public Object get() {
        return new LogoutEvents(this.accountManagerProvider.get(), this.dispatchersProvider.get());
    }
}
