/*
 * Supplies a new ContactNameLookupUseCase on every get(), built on the MessageFacade that the
 * injected provider returns at that call.
 */
package app.domain.folder;

import app.mail.facade.MessageFacade;

public final class SearchHistoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<MessageFacade> repository;

    public SearchHistoryProvider(javax.inject.Provider<MessageFacade> repository) {
        this.repository = repository;
    }

    @Override
    public final Object get() {
        MessageFacade contactsRepository = this.repository.get();
        return new ContactNameLookupUseCase(contactsRepository);
    }
}
