package app.mailbox.state;

import G4.d_2;
import G4.g_2;

import app.concurrent.DispatcherSet;

import android.content.Context;

/**
 * Every get() builds a new MailboxSessionFactory, reading the context and fetching the dispatcher
 * set at that moment.
 */
public final class MailboxSessionFactoryProvider implements g_2 {
    public final d_2 contextHolder;
    public final g_2<DispatcherSet> sessionStoreProvider;

    @Override // G4.g_2
    public final Object get() {
        // This cast throws ClassCastException if the holder's value is not a Context.
        Context context = (Context) this.contextHolder.s;
        DispatcherSet dispatcherSet = this.sessionStoreProvider.get();
        return new MailboxSessionFactory(context, dispatcherSet);
    }

    public MailboxSessionFactoryProvider(d_2 contextHolder, g_2 sessionStoreProvider) {
        this.contextHolder = contextHolder;
        this.sessionStoreProvider = sessionStoreProvider;
    }
}
