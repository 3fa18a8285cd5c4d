/*
 * Provider that, on each get, reads a CoroutineScope and a MessageDao from its two providers and
 * builds a new ListJobConnection from them.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import app.mail.facade.MessageDao;
import javax.inject.Provider;

public final class ListJobFactory implements javax.inject.Provider {
    public final Provider connectionProvider;
    public final javax.inject.Provider<MessageDao> contextProvider;

    public ListJobFactory(Provider connectionProvider, javax.inject.Provider contextProvider) {
        this.connectionProvider = connectionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The scope provider is raw, so its value is cast here, and a value of another type throws
        // ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) this.connectionProvider.get();
        MessageDao messageDao = this.contextProvider.get();
        return new ListJobConnection(coroutineScope, messageDao);
    }
}
