/*
 * Builds a new ContactsFlowUseCase on each get(), taking the DispatcherSet and the MessageFacade
 * from their providers at that call.
 */
package app.domain.folder;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageFacade;

public final class ContactsFlowUseCaseProvider implements javax.inject.Provider {
    public final javax.inject.Provider<MessageFacade> contactsRepository;
    public final javax.inject.Provider<DispatcherSet> database;

    public ContactsFlowUseCaseProvider(javax.inject.Provider<DispatcherSet> dispatchers, javax.inject.Provider<MessageFacade> repository) {
        // The DispatcherSet provider is stored in database and the MessageFacade provider in
        // contactsRepository.
        this.database = dispatchers;
        this.contactsRepository = repository;
    }

    @Override
    public final Object get() {
        return new ContactsFlowUseCase(this.database.get(), this.contactsRepository.get());
    }
}
