/*
 * Builds a new ContactCountUseCase on each get(), taking the DispatcherSet and the MessageFacade
 * from their providers at that call.
 */
package app.domain.folder;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageFacade;

public final class ContactCountUseCaseProvider implements javax.inject.Provider {
    public final javax.inject.Provider<MessageFacade> contactsRepository;
    public final javax.inject.Provider<DispatcherSet> database;

    public ContactCountUseCaseProvider(javax.inject.Provider<DispatcherSet> dispatchers, javax.inject.Provider<MessageFacade> repository) {
        // The DispatcherSet provider is stored in database and the MessageFacade provider in
        // contactsRepository.
        this.database = dispatchers;
        this.contactsRepository = repository;
    }

    @Override
    public final Object get() {
        return new ContactCountUseCase(this.database.get(), this.contactsRepository.get());
    }
}
