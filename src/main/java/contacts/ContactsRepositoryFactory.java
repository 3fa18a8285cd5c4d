package contacts;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates the ContactsRepository from the context, network state and event bus that AppComponent
 * passes, in that order. Only the context is read so far.
 */
public final class ContactsRepositoryFactory implements Factory<ContactsRepository> {
    private final Provider<? extends Context> contextProvider;
    private final Provider<?> networkStateProvider;
    private final Provider<?> eventBusProvider;

    public ContactsRepositoryFactory(Provider<? extends Context> contextProvider, Provider<?> networkStateProvider, Provider<?> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.networkStateProvider = networkStateProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ContactsRepository get() {
        return new ContactsRepository(contextProvider.get());
    }
}
