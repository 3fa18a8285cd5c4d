/*
 * Creates a new SharedPreferenceKeyValueStorage on each call. It is bound to the given scope, the
 * context and the DispatcherSet held as sessionStore. Its first argument is the id's decimal
 * string, for example "7" for id 7.
 */
package app.mailbox.state;

import kotlinx.coroutines.CoroutineScope;

import app.concurrent.DispatcherSet;
import app.keyvaluestorage.SharedPreferenceKeyValueStorage;

import android.content.Context;

public final class MailboxSessionFactory implements SessionFactory {
    public final Context context;
    public final DispatcherSet sessionStore;

    @Override // app.mailbox.state.SessionFactory
    public final SharedPreferenceKeyValueStorage createSession(CoroutineScope scope, long id) {
        return new SharedPreferenceKeyValueStorage(String.valueOf(id), this.context, scope, this.sessionStore, null);
    }

    public MailboxSessionFactory(Context context, DispatcherSet sessionStore) {
        this.context = context;
        this.sessionStore = sessionStore;
    }
}
