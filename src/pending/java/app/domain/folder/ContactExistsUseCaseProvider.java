package app.domain.folder;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageFacade;

public final class ContactExistsUseCaseProvider implements G4.g_2 {
    public final G4.g_2<MessageFacade> contactsRepository;
    public final G4.g_2<DispatcherSet> database;

    /**
     * Dispatchers first, repository second; a new ContactExistsUseCase is built on every get.
     */
    public ContactExistsUseCaseProvider(G4.g_2<DispatcherSet> dispatchers, G4.g_2<MessageFacade> repository) {
        this.database = dispatchers;
        this.contactsRepository = repository;
    }

    @Override
    public final Object get() {
        return new ContactExistsUseCase(this.database.get(), this.contactsRepository.get());
    }
}
