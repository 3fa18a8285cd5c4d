/*
 * A javax.inject provider that builds a new MailboxSessionFactory on each get. It takes the
 * Context from an InstanceFactory and the DispatcherSet from its provider.
 */
package app.mailbox.state;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.concurrent.DispatcherSet;

import android.content.Context;

public final class MailboxSessionFactoryProvider implements Provider {
    public final InstanceFactory contextHolder;
    public final Provider<DispatcherSet> sessionStoreProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // The cast assumes the InstanceFactory was created with a Context; any other instance
        // fails here with a ClassCastException.
        Context context = (Context) this.contextHolder.get();
        DispatcherSet dispatcherSet = this.sessionStoreProvider.get();
        return new MailboxSessionFactory(context, dispatcherSet);
    }

    public MailboxSessionFactoryProvider(InstanceFactory contextHolder, Provider sessionStoreProvider) {
        this.contextHolder = contextHolder;
        this.sessionStoreProvider = sessionStoreProvider;
    }
}
